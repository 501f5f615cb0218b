/*
 * Resolves a team sport player by id through the model resolver, passing the sport along; the
 * sport check runs before any resolver call is made.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.request.ContesterRequest
import ag.sportradar.sdk.core.response.ContesterResponse
import ag.sportradar.sdk.sports.model.tennis.Tennis

/**
 * The fourth type argument of the sport fixes P, so the returned response is typed to that sport's
 * player class.
 */
internal class PlayerByIdRequest<P : TeamPlayer<*>>(
    private val sport: Sport<*, *, *, P, *>,
    private val dataSource: FishnetDataSource,
    private val id: Long,
) : ContesterRequest<P> {

    /**
     * Tennis never reaches the resolver and returns an empty response with expiry 0.
     */
    override fun call(): ContesterResponse<P> =
        if (this.sport == Tennis) ContesterResponse(null, 0L) else
            this.dataSource.modelResolver.getPlayerByIdAsResponse(
                id = this.id, sport = this.sport
            )
}
