package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.teammodels.MatchLineups
import ag.sportradar.sdk.core.model.teammodels.TeamLineup
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.response.Response

/**
 * Response holding the squads of a match
 */
data class MatchSquadsResponse(
    /** Squads for current match */
    val lineups: MatchLineups<TeamPlayer<*>, TeamLineup<TeamPlayer<*>>>?,
    /** Squads for previous match */
    val previousLineups: MatchLineups<TeamPlayer<*>, TeamLineup<TeamPlayer<*>>>?,
) : Response()
