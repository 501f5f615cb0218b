/*
 * Basketball match details: lineups, ranking and statistics typed to basketball teams, plus the
 * ball position.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface BasketballMatchDetails : LineupsRankingMatchDetails<BasketballMatchStatistics, BasketballTeam, BasketballMatchLineups> {
    /**
     * Nullable, so callers must handle a match that has no ball position.
     */
    val ballCoordinate: ContesterCoordinate<BasketballTeam>?
}
