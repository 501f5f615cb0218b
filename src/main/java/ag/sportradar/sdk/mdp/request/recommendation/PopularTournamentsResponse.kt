/*
 * Holds the popular tournament entries built by MDPPopularTournamentsRequest as a Response.
 */
package ag.sportradar.sdk.mdp.request.recommendation

import ag.sportradar.sdk.core.response.Response

data class PopularTournamentsResponse(
        val popularTournaments: List<PopularItem>
) : Response()
