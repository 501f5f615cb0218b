/*
 * Requests uniquetournament_livetable for a tournament and converts every entry of its tables
 * array into a ranking table with LivetableParser. The tables are returned together in a
 * RankingTablesResponse. The constructor takes the resolver before config, so a caller that leaves
 * out the resolver must pass the later arguments by name.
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
 * Unique tournament livetable request object for Fishnet API
 */
internal open class FishnetUniqueTournamentLivetableRequest(
    val tournamentId: Long,
    val sport: Sport<*, *, *, *, *>,
    resolver: CrossRequestModelResolver? = null,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment
) : FishnetRequest<RankingTablesResponse>(config, resolver), RankingTablesRequest {

    override fun handleParsedModel(structure: GenericFeedStructure?): RankingTablesResponse {
        // The response holds null, not an empty list, when the data object or the tables array is
        // missing. Tables for which the parser returns null are left out by mapNotNull.
        return structure?.dataObj?.let { dataObj ->
            val tables = dataObj.optJsonObjArray("tables")
                ?.mapNotNull {
                    it.let { table ->
                        LivetableParser.createRankingTable(table, sport, environment, modelResolver, config)
                    }
                }
            RankingTablesResponse(tables)
        } ?: RankingTablesResponse(null)
    }

    override fun getUrlPath(): String = "uniquetournament_livetable/${tournamentId}"

}
