/*
 * Resolves one unique tournament of a sport by its id through the data source's model resolver.
 * The result is typed to the sport's competition type T, and the resolver's response is returned
 * unchanged.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.CompetitionRequest
import ag.sportradar.sdk.core.response.CompetitionResponse

internal class TournamentByIdRequest<T : Competition>(
    private val dataSource: FishnetDataSource,
    private val id: Long,
    private val sport: Sport<*, *, T, *, *>,
) : CompetitionRequest<T> {

    override fun call(): CompetitionResponse<T> =
        this.dataSource.modelResolver.getUniqueTournamentByIdAsResponse(
            id = this.id, sport = this.sport
        )
}
