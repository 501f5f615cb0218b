/*
 * Match details with lineups and rankings, typed to water polo statistics, teams and lineups.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface WaterPoloMatchDetails :
    LineupsRankingMatchDetails<WaterPoloMatchStatistics, WaterPoloTeam, WaterPoloMatchLineups>
