/*
 * Requests the season top-assists list by giving FishnetTopListsRequest the
 * stats_season_topassists path segment, which that base class joins with the season id before it
 * parses the returned player statistics.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration

internal class FishnetTopAssistsRequest(
    seasonId: Long,
    sport: Sport<*,*,*,*,*>,
    config: FishnetConfiguration,
    environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?): FishnetTopListsRequest(seasonId, sport, config, environment, resolver) {
    override val urlIdent: String
        get() = "stats_season_topassists"
}
