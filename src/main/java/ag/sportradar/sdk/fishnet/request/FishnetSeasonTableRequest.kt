/*
 * Fetches the ranking tables of one season. It reuses all parsing from FishnetSeasonTablesRequest
 * and supplies only the feed path.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration

/**
 * Fetches a single Livetable specified by [seasonId].
 */
class FishnetSeasonTableRequest(
    seasonId: Long,
    sport: Sport<*, *, *, *, *>,
    resolver: CrossRequestModelResolver?,
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetSeasonTablesRequest(
    seasonId = seasonId,
    sport = sport,
    config = config,
    resolver = resolver,
    environment = environment
) {

    /**
     * For seasonId 42 this requests stats_season_tables/42.
     */
    override fun getUrlPath() = "stats_season_tables/$seasonId"
}
