/*
 * Futsal match details: lineups, ranking and statistics typed to futsal teams, plus the ball
 * position.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface FutsalMatchDetails : LineupsRankingMatchDetails<FutsalMatchStatistics,
        FutsalTeam, FutsalMatchLineups> {
    /**
     * Nullable, so callers must handle a match that has no ball position.
     */
    val ballCoordinate: ContesterCoordinate<FutsalTeam>?
}
