/*
 * Builds the Fishnet request for one player's facts. It turns the feed's data object into a
 * PlayerFactsResponse through TeamPlayerStatsParser, passing along the request's sport, loadable
 * environment, shared model resolver and configuration.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TeamPlayerStatsParser

internal open class FishnetPlayerFactsRequest(
    val playerId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<PlayerFactsResponse>(config, resolver) {
    /**
     * The base class appends this after the language and time zone segments, so player 42 gives
     * .../gismo/stats_player_facts/42.
     */
    override fun getUrlPath(): String =
        "stats_player_facts/$playerId"

    /**
     * A missing feed structure or data object still produces a response, but with null stats
     * instead of an error.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): PlayerFactsResponse =
        structure?.dataObj?.let {
            PlayerFactsResponse(
                TeamPlayerStatsParser
                    .mapPlayerStatData(
                        obj = it,
                        sport = sport,
                        environment = environment,
                        resolver = modelResolver,
                        config = config
                    )
            )
        } ?: PlayerFactsResponse(null)
}
