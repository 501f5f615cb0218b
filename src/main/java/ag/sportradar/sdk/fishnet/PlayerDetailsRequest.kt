/*
 * Loads details of type D for one team player. Each call builds a new TeamPlayerDetailsLoader from
 * the data source's resolver, executor and environment, then runs it with the params and the data
 * source's config.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.TeamPlayerDetailsLoader

class PlayerDetailsRequest<D : ModelDetails>(
    private val player: TeamPlayer<*>,
    private val dataSource: FishnetDataSource,
    private val params: DetailsParams<D>
) : DetailsRequest<D> {
    override fun call(): DetailsResponse<D> {
        // The loader gets the data source's executor, so it can submit work to that executor
        // itself.
        val loader = TeamPlayerDetailsLoader(
            player,
            dataSource.modelResolver,
            dataSource.executor,
            dataSource.environment
        )
        return loader.load(params, dataSource.fishnetConfig)
    }
}
