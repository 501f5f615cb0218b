/*
 * Match details with lineups and rankings, typed to volleyball statistics, teams and lineups.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface VolleyballMatchDetails :
    LineupsRankingMatchDetails<VolleyballMatchStatistics, VolleyballTeam, VolleyballMatchLineups>
