/*
 * Base for MDP requests that must carry a bearer token. Every header map gets an Authorization
 * entry built from the token resolver's result. Subclasses may supply query parameters, and
 * buildRequestParams joins them into a query string.
 */
package ag.sportradar.sdk.mdp.request

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutionException

abstract class MDPAuthorizedRequest<C : Any, T : Response>(
        private val tokenResolver: MDPTokenResolver?,
        requestMethod: AbstractHTTPRequest.RequestMethod,
        modelClass: Class<C>,
        httpClient: OkHttpClient,
        userAgent: UserAgent
) : MDPRequest<C, T>(requestMethod, modelClass, httpClient, userAgent) {

    internal open fun getRequestParams(): List<RequestParam>? = null

    /**
     * Params whose string form is empty are skipped. The first kept param gets a ? prefix and
     * later ones get &, so a=1, empty, b=2 gives ?a=1&b=2. A null list gives an empty string.
     */
    fun buildRequestParams(): String {
        val outerBuilder = StringBuilder()
        val list = getRequestParams()
        if (list != null) {
            var seperator = "?"
            for (param in list) {
                if (param.toString().isNotEmpty()) {
                    outerBuilder.append(seperator)
                    outerBuilder.append(param.toString())
                    seperator = "&"
                }
            }
        }
        return outerBuilder.toString()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    final override fun getHeaders(): Map<String, String> {
        // Map plus replaces any Authorization entry already set by the parent headers.
        return super.getHeaders() + ("Authorization" to "Bearer ${tokenResolver?.call()}")
    }
}
