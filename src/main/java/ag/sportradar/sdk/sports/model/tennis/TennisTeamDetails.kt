/*
 * Tennis team details over tennis matches and tournament stages; it redeclares the next and last
 * matches as nullable lists of tennis matches.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.annotation.Param
import ag.sportradar.sdk.annotation.Parameters
import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface TennisTeamDetails : TeamDetails<TennisMatch, TennisTournamentStage>, TennisDetails {
    override val nextMatches: List<TennisMatch>?

    override val lastMatches: List<TennisMatch>?
}
