/*
 * Holds the popular team entries built by MDPPopularTeamsRequest as a Response.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.response.Response

data class PopularTeamsResponse(
        val popularTeams: List<PopularItem>
) : Response()
