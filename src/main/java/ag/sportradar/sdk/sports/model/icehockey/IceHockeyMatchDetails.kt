/*
 * Ice hockey match details: lineups, ranking and statistics typed to ice hockey teams, plus the
 * ball position.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface IceHockeyMatchDetails : LineupsRankingMatchDetails<IceHockeyMatchStatistics, IceHockeyTeam,
		IceHockeyMatchLineups> {
    /**
     * Nullable, so callers must handle a match that has no ball position.
     */
    val ballCoordinate: ContesterCoordinate<IceHockeyTeam>?
}
