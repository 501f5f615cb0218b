/*
 * Requests popular teams with an authorized GET on analytics/popular_teams. The body is parsed
 * into a PopularItem array, which handleParsedModel turns into a PopularTeamsResponse.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.request.MDPAuthorizedRequest
import okhttp3.OkHttpClient

open class MDPPopularTeamsRequest(resolver: MDPTokenResolver?, httpClient: OkHttpClient, userAgent: UserAgent) :
        MDPAuthorizedRequest<Array<PopularItem>, PopularTeamsResponse>(
                resolver, AbstractHTTPRequest.RequestMethod.GET,
                Array<PopularItem>::class.java,
                httpClient, userAgent) {

    override fun getUrlPath(): String = "analytics/popular_teams"

    override fun handleParsedModel(items: Array<PopularItem>?): PopularTeamsResponse {
        // Null items become an empty list rather than a null field.
        return PopularTeamsResponse(items?.toList() ?: listOf())
    }
}
