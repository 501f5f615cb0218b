/*
 * Loads details of type D for a tournament. Each call constructs a new TournamentDetailsLoader
 * from the data source's model resolver and environment, with no executor, and runs it with the
 * params and config.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.TournamentDetailsLoader

class TournamentDetailsRequest<D : ModelDetails>(
    private val tournament: Tournament,
    private val dataSource: FishnetDataSource,
    private val params: DetailsParams<D>
) : DetailsRequest<D> {
    override fun call(): DetailsResponse<D> {
        val loader = TournamentDetailsLoader(tournament, dataSource.modelResolver, dataSource.environment)
        return loader.load(params, dataSource.fishnetConfig)
    }
}
