/*
 * Fetches the table slice for one match and splits the parsed tables into the two slots of
 * MatchTableSliceResponse. LivetableParser builds the tables from the feed's tablerows, using the
 * sport, environment, shared model resolver and configuration given to this request.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.LivetableParser
import ag.sportradar.sdk.fishnet.request.asObjArray
import ag.sportradar.sdk.fishnet.request.FishnetRequest

/**
 * A request for getting a slice of tables for a match.
 *
 * [matchId] The match identifier.
 */
internal class FishnetMatchTableSliceRequest(
    val matchId: Long,
    val sport: Sport<*, *, *, *, *>,
    resolver: CrossRequestModelResolver?,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment
) : FishnetRequest<MatchTableSliceResponse>(config, resolver) {

    /**
     * Sets the base class's timezone flag to true for this feed.
     */
    override val isTimezoneIndependantRequest: Boolean = true

    override fun handleParsedModel(structure: GenericFeedStructure?): MatchTableSliceResponse {
        // If the structure, its data object or a tablerows array is missing, both slots come back
        // null.
        val tableRows = structure?.dataObj
            ?.get("tablerows")
            ?.asObjArray()
            ?: return MatchTableSliceResponse(null, null)
        val livetables =
            LivetableParser.createLivetableItems(tableRows, sport, environment, modelResolver, config)
        // The first parsed table fills the first slot and the second table fills the second. One
        // table gives (table, null), and no tables gives (null, null). Any tables after the second
        // are dropped.
        return MatchTableSliceResponse(livetables.getOrNull(0), livetables.getOrNull(1))
    }

    /**
     * For matchId 42 the path is "stats_match_tableslice/42".
     */
    override fun getUrlPath(): String =
        "stats_match_tableslice/$matchId"
}
