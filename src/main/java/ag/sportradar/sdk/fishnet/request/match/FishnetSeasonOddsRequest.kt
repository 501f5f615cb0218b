/*
 * Fetches the bookmaker odds for a whole season and groups them into a map. Each key is a start
 * game id and each value is the list of odds parsed for that game.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.OddsParser
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest

/**
 * A request for getting bookmaker season odds.
 *
 * [seasonId] The season identifier.
 */
internal class FishnetSeasonOddsRequest(val seasonId: Long, config: FishnetConfiguration) :
    FishnetRequest<SeasonOddsResponse>(config) {

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonOddsResponse {
        // For example, {"odds": {"55": {"a": {...}}}} becomes 55 to [odds of a]. Keys that are not
        // numbers are skipped, as are values that are not objects. Keys like "7" and "07" both
        // become 7, and toMap keeps the later one.
        val odds = structure?.dataObj
            ?.optJsonObject("odds")
            ?.entrySet()
            ?.mapNotNull { entry ->
                entry.key.toLongOrNull()?.let { startgameId ->
                    entry.value.asJsonObject()?.entrySet()
                        ?.mapNotNull { mutableEntry -> mutableEntry.value.asJsonObject()?.let { OddsParser.parseFishnetOdds(it) } }
                        ?.let { startgameId to it }
                }
            }
            ?.toMap()
        // The map is null when there is no structure, no data object, or no "odds" object.
        return SeasonOddsResponse(odds)
    }

    /**
     * For seasonId 9 the path is "season_bookmakerodds/9".
     */
    override fun getUrlPath(): String = "season_bookmakerodds/$seasonId"
}
