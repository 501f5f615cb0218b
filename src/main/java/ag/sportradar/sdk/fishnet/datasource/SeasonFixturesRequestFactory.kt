/*
 * Builds a new season fixtures request on each call, choosing by the loader's season at that
 * moment: an active season gets the livescore fixtures request, any other the stats fixtures
 * request. Both receive the season's id and sport, null as the third argument, the factory's
 * configuration, and the loader's model resolver and environment.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonLivescoreFixturesRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonStatsFixturesRequest
import ag.sportradar.sdk.fishnet.request.SeasonFixturesResponse

internal class SeasonFixturesRequestFactory(private val loader: SeasonDetailsLoader, private val config: FishnetConfiguration) : () -> FishnetRequest<SeasonFixturesResponse> {
    override fun invoke(): FishnetRequest<SeasonFixturesResponse> {
        return if (loader.season.isActive) {
            FishnetSeasonLivescoreFixturesRequest(
                    loader.season.id,
                    loader.season.sport,
                    null,
                    config = config,
                    resolver = loader.modelResolver,
                    environment = loader.environment
            )
        } else {
            FishnetSeasonStatsFixturesRequest(
                    loader.season.id,
                    loader.season.sport,
                    null,
                    config = config,
                    resolver = loader.modelResolver,
                    environment = loader.environment
            )
        }
    }
}
