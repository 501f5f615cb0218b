/*
 * Reuses the season tables request to fetch a season's live table, changing only the URL path.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration

internal open class FishnetSeasonLiveTableRequest(
    seasonId: Long,
    sport: Sport<*, *, *, *, *>,
    resolver: CrossRequestModelResolver?,
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetSeasonTablesRequest(seasonId, sport, resolver, config, environment) {
    /**
     * Uses the seasonId inherited from FishnetSeasonTablesRequest, so season 7 gives
     * season_livetable/7.
     */
    override fun getUrlPath(): String =
        "season_livetable/$seasonId"
}
