/*
 * Base for requests that read a season's ranking tables. Subclasses supply only the feed path.
 * handleParsedModel turns each entry of the data object's tables array into a ranking table with
 * LivetableParser.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.request.RankingTablesRequest
import ag.sportradar.sdk.core.response.RankingTablesResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.LivetableParser

/**
 * Superclass for fetching Livetable for season id feeds.
 */
abstract class FishnetSeasonTablesRequest(
    seasonId: Long,
    sport: Sport<*, *, *, *, *>,
    resolver: CrossRequestModelResolver?,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment
) : FishnetRequest<RankingTablesResponse>(config, resolver),
    RankingTablesRequest {

    /**
     * Kept as public properties so subclasses can build their feed path from the season id.
     */
    val seasonId = seasonId
    val sport = sport

    /**
     * Tables for which the parser returns null are dropped. With no structure, data object or
     * tables array, the response receives null.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): RankingTablesResponse {

        val rankingTables =
            structure
                ?.dataObj
                ?.optJsonObjArray("tables")
                ?.mapNotNull { tableObj ->
                    LivetableParser.createRankingTable(tableObj, sport, environment, modelResolver, config)
                }

        return RankingTablesResponse(rankingTables)
    }
}
