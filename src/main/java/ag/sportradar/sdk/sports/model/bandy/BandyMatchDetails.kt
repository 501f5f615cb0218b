/*
 * Bandy match details with lineups and ranking, plus an optional ball position typed to a bandy
 * team.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface BandyMatchDetails : LineupsRankingMatchDetails<BandyMatchStatistics, BandyTeam, BandyMatchLineups> {
    val ballCoordinate: ContesterCoordinate<BandyTeam>?
}
