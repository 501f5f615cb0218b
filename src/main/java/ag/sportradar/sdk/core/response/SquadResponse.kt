/*
 * Holds a nullable player list and a nullable map from each player object to its roles.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerRole

data class SquadResponse<P: TeamPlayer<*>> (
    val players: List<P>?,
    val roles: Map<P, List<TeamPlayerRole<*>>>?
) : Response()
