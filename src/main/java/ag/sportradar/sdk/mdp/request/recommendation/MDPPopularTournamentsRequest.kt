/*
 * Follows the same flow for tournaments. An authorized GET to analytics/popular_tournaments is
 * parsed as a PopularItem array and passed to handleParsedModel to build the response.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPPopularTournamentsRequest(resolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
        MDPAuthorizedRequest<Array<PopularItem>, PopularTournamentsResponse>(
                resolver, AbstractHTTPRequest.RequestMethod.GET,
                Array<PopularItem>::class.java,
                httpClient, userAgent) {

    override fun getUrlPath(): String = "analytics/popular_tournaments"

    override fun handleParsedModel(items: Array<PopularItem>?): PopularTournamentsResponse {
        // Copying the array into a list, or using an empty list when parsing yields null, keeps
        // popularTournaments non-null.
        return PopularTournamentsResponse(items?.toList() ?: listOf())
    }
}
