/*
 * Fetches the basic details of one match by id. MatchParser turns the whole data object into the
 * match held by StatsMatchGetResponse.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest

/**
 * A request for getting basic match details.
 *
 * [matchId] The match identifier.
 */
internal class FishnetStatsMatchGetRequest(
    val matchId: Int,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<StatsMatchGetResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): StatsMatchGetResponse {
        val match =
            MatchParser.parseToMatch(
                structure?.dataObj ?: return StatsMatchGetResponse(null),
                config.accurateTimeProvider,
                modelResolver,
                environment,
                config
            )
        return StatsMatchGetResponse(match)
    }

    /**
     * For matchId 42 the path is "stats_match_get/42".
     */
    override fun getUrlPath(): String = "stats_match_get/$matchId"
}
