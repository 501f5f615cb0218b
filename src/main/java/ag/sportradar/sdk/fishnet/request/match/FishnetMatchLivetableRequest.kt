package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.LivetableParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.RankingTableResponse

/**
 * Request for the livetable data structure, loaded to a [Contest].
 *
 * @property contest The contest to acquire the livetable for.
 * @property livetableId The id of the livetable.
 *
 * @see [RankingTableResponse] for information on the response.
 */
open class FishnetMatchLivetableRequest(
	val contest: Contest<*, *, *, *>,
    val livetableId: Long,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment, modelResolver: CrossRequestModelResolver?
) : FishnetRequest<RankingTableResponse>(config, modelResolver) {

    /**
     * The path uses the livetable id, not the contest id; the contest only supplies the sport used
     * for parsing.
     */
    override fun getUrlPath(): String = "table_livetable/$livetableId"

    override fun handleParsedModel(rootObject: GenericFeedStructure?): RankingTableResponse {
        // A missing data object yields a response wrapping a null table rather than an error.
        return RankingTableResponse(rootObject?.dataObj?.let {
            // The table is parsed with the contest's sport, the environment, the resolver and the
            // configuration.
            LivetableParser.createRankingTable(it,contest.sport, environment, modelResolver, config)
        })
    }
}
