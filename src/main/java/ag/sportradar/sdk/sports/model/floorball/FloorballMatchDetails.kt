/*
 * Floorball match details: lineups, ranking and statistics typed to floorball teams, plus the ball
 * position.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface FloorballMatchDetails : LineupsRankingMatchDetails<FloorballMatchStatistics,
        FloorballTeam,
        FloorballMatchLineups> {
    /**
     * Nullable, so callers must handle a match that has no ball position.
     */
    val ballCoordinate: ContesterCoordinate<FloorballTeam>?
}
