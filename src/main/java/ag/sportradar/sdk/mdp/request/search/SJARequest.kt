/*
 * Base for JSON requests to the search service: subclasses supply the path, method and model
 * class, and this class builds the URL as base plus path and adds a JSON content type and the
 * user-agent header to the inherited headers. Before each request it fetches a token through the
 * resolver on the executor and throws when none comes back.
 */
package ag.sportradar.sdk.mdp.request.search

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.request.JsonRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import okhttp3.OkHttpClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class SJARequest<C, T : Response>(
    private val tokenResolver: MDPTokenResolver?,
    private val executor: ExecutorWrapper,
    var requestMethod: AbstractHTTPRequest.RequestMethod,
    modelClass: Class<C>,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent
) : JsonRequest<C, T>(modelClass) {
    private val logger: Logger = LoggerFactory.getLogger(SJARequest::class.java)

    abstract fun getUrlPath(): String
    /**
     * getUrl is final, so overriding this is the only way for a subclass to change the host.
     */
    open val baseUrl = "https://prod.sja.search.sportradar.com"

    override fun getMethod(): AbstractHTTPRequest.RequestMethod = requestMethod

    final override fun getHeaders(): Map<String, String> =
        super.getHeaders() + ("Content-Type" to "application/json") + userAgent.header

    override fun getHttpClient(): OkHttpClient {
        return httpClient
    }

    final override fun getUrl(): String {
        return "$baseUrl/${getUrlPath()}"
    }

    private fun verifyMDPJWTToken(): String? {
        // Blocks until the submitted resolver returns; with no resolver the result is null, which
        // makes onBeforeRequest throw.
        val latestToken = this.tokenResolver?.let { executor.submit<String>(it) }?.get()
        if (this.tokenResolver?.currentToken != latestToken) {
            logger.trace("Token was updated.")
        }
        return latestToken
    }

    override fun onBeforeRequest() {
        super.onBeforeRequest()

        verifyMDPJWTToken() ?: throw Exception("MDP token is not valid!")
    }
}
