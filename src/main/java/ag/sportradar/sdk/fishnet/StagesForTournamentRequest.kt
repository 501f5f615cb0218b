package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.request.StagesRequest
import ag.sportradar.sdk.core.response.StagesResponse

class StagesForTournamentRequest(
    private val dataSource: FishnetDataSource,
    private val tournament: Tournament
) : StagesRequest<Any> {
    /**
     * Nothing is submitted to the executor; the model resolver builds the response directly.
     */
    override fun call(): StagesResponse<Any> =
        dataSource.modelResolver.getStagesForTournamentAsResponse(tournament)
}
