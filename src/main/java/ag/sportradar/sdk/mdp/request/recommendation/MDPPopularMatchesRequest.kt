/*
 * Fetches popular matches with an authorized GET on analytics/popular_matches. The base request
 * parses the body as a PopularItem array, and handleParsedModel wraps that array in a
 * PopularMatchesResponse.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPPopularMatchesRequest(resolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
        MDPAuthorizedRequest<Array<PopularItem>, PopularMatchesResponse>(
                resolver, AbstractHTTPRequest.RequestMethod.GET,
                Array<PopularItem>::class.java,
                httpClient, userAgent) {

    override fun getUrlPath(): String = "analytics/popular_matches"

    override fun handleParsedModel(items: Array<PopularItem>?): PopularMatchesResponse {
        // A null parsed array becomes an empty list, so popularMatches is never null.
        return PopularMatchesResponse(items?.toList() ?: listOf())
    }
}
