/*
 * Looks up a contester by id, choosing the resolver call from the requested contester class.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.request.ContesterRequest
import ag.sportradar.sdk.core.response.ContesterResponse

internal class ContesterByIdRequest<T : Contester>(
    private val contesterClass: Class<T>,
    private val dataSource: FishnetDataSource,
    private val id: Long,
    private val sport: Sport<*, *, *, *, *>,
) : ContesterRequest<T> {

    override fun call(): ContesterResponse<T> {

        val isTeam = Team::class.java.isAssignableFrom(this.contesterClass)
        val isTeamPlayer = TeamPlayer::class.java.isAssignableFrom(this.contesterClass)

        // Team is checked first, so a class that is assignable to both Team and TeamPlayer is
        // resolved as a team. Any other class gets a response with a null contester and expiry 0,
        // and no lookup is made.
        return when {
            isTeam -> this.dataSource.modelResolver.getContesterByIdAsResponse(id = this.id)
            isTeamPlayer -> this.dataSource.modelResolver.getPlayerByIdAsResponse(id = this.id, sport = this.sport)
            else -> ContesterResponse(null, 0L)
        }

    }
}
