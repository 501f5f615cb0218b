/*
 * Maps each team player to its statistics data; the whole map may be null.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamStatisticsData

data class TeamSeasonStatsResponse(
    val mapping: Map<TeamPlayer<*>, PlayerTeamStatisticsData>?
): Response()
