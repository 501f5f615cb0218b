/*
 * Resolves one tournament stage of a sport by its id through the data source's model resolver. The
 * call result is nullable, so callers must handle a missing response.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.request.StageRequest
import ag.sportradar.sdk.core.response.StageResponse

internal class StageByIdRequest<S : TournamentStage>(
    private val dataSource: FishnetDataSource,
    private val id: Long,
    private val sport: Sport<*, S, *, *, *>,
) : StageRequest<S> {

    override fun call(): StageResponse<S>? = this.dataSource.modelResolver.
    getTournamentStageByIdAsResponse(
        id = this.id,
        sport = this.sport
    )

}
