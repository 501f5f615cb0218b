/*
 * Loads details of type D for a motorsport season. Each call builds a new
 * MotorsportSeasonDetailsLoader from the data source's resolver and environment, then hands it the
 * params and the config.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.fishnet.datasource.motorsport.MotorsportSeasonDetailsLoader

class MotorsportSeasonDetailsRequest<D : ModelDetails>(
    private val season: Season,
    private val dataSource: FishnetDataSource,
    private val params: DetailsParams<D>
) : DetailsRequest<D> {
    override fun call(): DetailsResponse<D> {
        // Unlike the team and player loaders, this loader takes no executor.
        val loader = MotorsportSeasonDetailsLoader(season, dataSource.modelResolver, dataSource.environment)
        return loader.load(params, dataSource.fishnetConfig)
    }
}
