/*
 * Carries a nullable list of player season statistics, each tied to a team and a player, as a
 * response.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.response.Response

data class TopListsResponse(
    val stats: List<PlayerTeamSeasonStats<Team<*>, TeamPlayer<*>, Statistics>>?
) : Response()
