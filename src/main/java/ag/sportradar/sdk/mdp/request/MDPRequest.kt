/*
 * Base class for JSON requests to the mobile API. Subclasses supply only a path through
 * getUrlPath, which getUrl appends to baseUrl after a slash. The HTTP method, client and user
 * agent come from the constructor, and getHeaders adds the user agent header to the parent's
 * headers.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.request.JsonRequest
import okhttp3.OkHttpClient

abstract class MDPRequest<C, T : Response>(
    var requestMethod: AbstractHTTPRequest.RequestMethod,
    modelClass: Class<C>,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent
) : JsonRequest<C, T>(modelClass) {
    open val baseUrl: String
        get() = "https://mobileapi.sportradar.com/api/v3"

    abstract fun getUrlPath(): String

    override fun getHttpClient(): OkHttpClient = httpClient

    override fun getHeaders(): Map<String, String> {
        return super.getHeaders() + userAgent.header
    }

    override fun getMethod(): AbstractHTTPRequest.RequestMethod {
        return requestMethod
    }

    /**
     * Final, so subclasses change the URL only by overriding baseUrl or getUrlPath; for example,
     * "device/settings" becomes ".../api/v3/device/settings".
     */
    final override fun getUrl(): String {
        return "$baseUrl/${getUrlPath()}"
    }
}
