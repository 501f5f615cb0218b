/*
 * Read-only details of a tennis player, adding to the inherited details a manager, upcoming and
 * past matches, competitions and stages, each nullable.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.annotation.GenerateDetailsParams
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails

interface TennisPlayerDetails : PlayerDetails, TennisDetails {
    val manager: Manager?

    val nextMatches: List<TennisMatch>?

    val lastMatches: List<TennisMatch>?

    val competitions: List<TennisTournament>?

    val stages: List<TennisTournamentStage>?
}
