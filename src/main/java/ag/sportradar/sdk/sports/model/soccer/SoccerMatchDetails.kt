/*
 * Soccer match details: lineup and ranking match details typed to soccer statistics, team and
 * lineups, plus a nullable ball coordinate.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface SoccerMatchDetails : LineupsRankingMatchDetails<SoccerMatchStatistics, SoccerTeam, SoccerMatchLineups> {
    /**
     * The ball coordinate in the match.
     */
    val ballCoordinate: ContesterCoordinate<SoccerTeam>?
}
