/*
 * Returns the stages of a tournament as a response by asking the data source's model resolver
 * directly; nothing is submitted to the executor.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.request.StagesRequest
import ag.sportradar.sdk.core.response.StagesResponse

class StagesForTournamentRequest<S : TournamentStage>(
    private val dataSource: FishnetDataSource,
    private val tournament: Tournament
) : StagesRequest<S> {
    override fun call(): StagesResponse<S> =
        dataSource.modelResolver.getStagesForTournamentAsResponse(tournament)
}
