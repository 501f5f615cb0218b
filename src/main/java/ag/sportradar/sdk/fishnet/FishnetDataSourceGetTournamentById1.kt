package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.CompetitionRequest
import ag.sportradar.sdk.core.response.CompetitionResponse

/**
 * Looks up a unique tournament by id, passing no season to the resolver.
 */
internal class FishnetDataSourceGetTournamentById1(
    private val dataSource: FishnetDataSource,
    private val id: Long,
    private val sport: Sport<*, *, Any, *, *>,
) : CompetitionRequest<Any> {

    override fun call(): CompetitionResponse<Any> =
        this.dataSource.modelResolver.getUniqueTournamentByIdAsResponse(
            id = this.id, season = null, sport = this.sport
        )
}
