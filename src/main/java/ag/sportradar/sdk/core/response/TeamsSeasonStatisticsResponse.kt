/*
 * Nests statistics two levels deep: by team season, then by team, each ending in a list of
 * statistics.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

data class TeamsSeasonStatisticsResponse(
    val teamSeasonStats: Map<TeamSeason<*, *>, Map<Team<*>, List<TeamStatistics>>>?
): Response(){
    /**
     * Also sets the inherited expiryTimestamp, so two instances with equal maps compare equal
     * regardless of expiry.
     */
    constructor(teamSeasonStats: Map<TeamSeason<*, *>, Map<Team<*>, List<TeamStatistics>>>?, expiryTimestamp: Long?): this(teamSeasonStats){
        this.expiryTimestamp = expiryTimestamp
    }
}
