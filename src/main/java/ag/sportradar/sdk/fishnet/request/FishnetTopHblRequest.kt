/*
 * Handball top-list request: it fixes the sport to Handball and uses the stats_season_tophbl
 * segment.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.handball.Handball

internal class FishnetTopHblRequest(
    seasonId: Long,
    topRequestType: HblTopRequestType,
    config: FishnetConfiguration,
    environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
) : FishnetTopListsRequest(seasonId, Handball, config, environment, resolver) {

    /**
     * Overrides the base class's null default, so getUrlPath appends this type's param after the
     * season id.
     */
    override val topRequestType = topRequestType
    override val urlIdent: String
        get() = "stats_season_tophbl"
}
