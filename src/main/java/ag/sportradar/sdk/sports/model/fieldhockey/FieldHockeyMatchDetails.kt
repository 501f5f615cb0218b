/*
 * Field hockey match details: lineups, ranking and statistics typed to field hockey teams, plus
 * the ball position.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface FieldHockeyMatchDetails : LineupsRankingMatchDetails<FieldHockeyMatchStatistics, FieldHockeyTeam, FieldHockeyMatchLineups> {
    /**
     * Nullable, so callers must handle a match that has no ball position.
     */
    val ballCoordinate: ContesterCoordinate<FieldHockeyTeam>?
}
