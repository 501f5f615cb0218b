/*
 * Holds the popular match entries built by MDPPopularMatchesRequest as a Response.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.response.Response

data class PopularMatchesResponse(
        val popularMatches: List<PopularItem>
) : Response()
