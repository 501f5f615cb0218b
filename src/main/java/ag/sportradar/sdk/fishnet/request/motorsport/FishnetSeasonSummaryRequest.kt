/*
 * Fetches the same stage document as the season info request and returns its result unchanged,
 * handing the URL and the parsing to an inner FishnetSeasonInfoRequest; only the constructor's
 * parameter order differs, with the environment before the resolver.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.motorsport.SeasonInfoResponse

/**
 * Loads the standings of a stage-based season: its teams and drivers with their season
 * statistics, read from the season's stage document.
 */
internal class FishnetSeasonSummaryRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<SeasonInfoResponse>(config, resolver) {

    /**
     * The arguments are reordered here to match the info request's constructor, which takes the
     * resolver before the environment.
     */
    private val seasonInfo = FishnetSeasonInfoRequest(seasonId, sport, config, resolver, environment)

    override fun getUrlPath() = seasonInfo.getUrlPath()

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonInfoResponse =
        seasonInfo.handleParsedModel(structure)
}
