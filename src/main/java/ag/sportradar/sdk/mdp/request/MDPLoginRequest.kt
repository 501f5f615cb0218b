/*
 * POST to device/login that sends the app key, language and security parameters as JSON, with the
 * SDK version as User-Agent. It returns the parsed LoginResponse with serverTimestamp filled from
 * the HTTP Date header.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPConfiguration
import ag.sportradar.sdk.mdp.security.MDPSecurity
import com.google.gson.JsonObject
import okhttp3.Headers
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutionException

internal open class MDPLoginRequest(
        val mdpConfig: MDPConfiguration,
        val mdpSecurity: MDPSecurity,
        val sdkVersion: String,
        httpClient: OkHttpClient,
        userAgent: UserAgent
) : MDPRequest<LoginResponse, LoginResponse>(AbstractHTTPRequest.RequestMethod.POST, LoginResponse::class.java, httpClient, userAgent) {

    override fun getUrlPath(): String = "device/login"

    init {
        val bodyPayload = JsonObject()
        bodyPayload.addProperty("appKey", mdpConfig.appId)
        bodyPayload.addProperty("language", mdpConfig.langCode)
        // Mapping entries are added after appKey and language, so a mapping key with either name
        // overwrites that value.
        for ((key, value) in mdpSecurity.parameterMapping) {
            bodyPayload.addProperty(key, value)
        }
        this.setJsonBody(bodyPayload)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getHeaders(): Map<String, String> {
        return super.getHeaders() + ("User-Agent" to sdkVersion)
    }

    override fun handleParsedModel(parsedModel: LoginResponse?): LoginResponse {
        // A null parse fails the login instead of returning a response without a token.
        return parsedModel ?: throw RuntimeException("Error while parsing login information.")
    }

    override fun onBeforeResponseReturned(previousResponse: LoginResponse?, response: LoginResponse, headers: Headers?) {
        // A missing or unparsable Date header leaves serverTimestamp null; otherwise it holds
        // epoch milliseconds.
        response.serverTimestamp = headers?.getDate("Date")?.time
    }

}
