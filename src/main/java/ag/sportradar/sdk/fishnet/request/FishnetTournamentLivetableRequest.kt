package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.LivetableParser

/**
 * Tournament livetable request object for Fishnet API
 */
open class FishnetTournamentLivetableRequest(
    val tournamentId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<RankingTableResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): RankingTableResponse {
        // Without a data object the response holds null. Otherwise the first entry of the data
        // object's tables array is handed to the parser as a single table.
        return structure?.dataObj?.let { dataObj ->
            val rankingTable = dataObj.getAsJsonArray("tables")
                ?.firstOrNull()?.asJsonObject
                ?.let { LivetableParser.createRankingTable(it, sport, environment, modelResolver, config) }
            RankingTableResponse(rankingTable)
        } ?: RankingTableResponse(null)
    }

    /**
     * The id goes into the tournament_livetable path. Unique tournaments use the
     * uniquetournament_livetable path instead.
     */
    override fun getUrlPath(): String = "tournament_livetable/${tournamentId}"
    override val isTimezoneIndependantRequest: Boolean = true
}
