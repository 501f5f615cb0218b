/*
 * Resolves a team by id through the model resolver's contester lookup, which takes no sport, and
 * returns that response as produced.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.request.ContesterRequest
import ag.sportradar.sdk.core.response.ContesterResponse

internal class TeamByIdRequest(
    private val dataSource: FishnetDataSource,
    private val id: Long,
) : ContesterRequest<Team<*>> {

    override fun call(): ContesterResponse<Team<*>> =
        this.dataSource.modelResolver.getContesterByIdAsResponse(
            id = this.id
        )
}
