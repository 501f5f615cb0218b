/*
 * Requests the odds comparison for one betting contest and builds a FishnetOddsComparison from all
 * bookmaker odds, best odds and average odds. handleParsedModel collects the objects under "odds",
 * groups them by their "key" and parses each one. For every entry in "bestodds" and then
 * "avgodds", it writes that entry's prices into the first grouped object with the same key and
 * parses it again. Both merge loops change those shared objects in place, so allOdds has to be
 * parsed before them.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.request.OddsComparisonRequest
import ag.sportradar.sdk.core.response.OddsComparisonResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetOddsComparison
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.OddsParser

import com.google.gson.Gson

internal class FishnetOddsMatchRequest internal constructor(
    val bettingContestId: Long,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<OddsComparisonResponse>(
    config, resolver
),
    OddsComparisonRequest {

    override fun getUrlPath(): String =
        "odds_match/$bettingContestId"

    override val isTimezoneIndependantRequest = true

    override fun handleParsedModel(structure: GenericFeedStructure?): OddsComparisonResponse {
        // Without a data object the response carries a null comparison and no maxAge.
        val dataObj = structure?.dataObj ?: return OddsComparisonResponse(null)

        val oddsArray = dataObj.optJsonObject("odds")?.let { oddsObj ->
            oddsObj.entrySet().mapNotNull { odds -> odds.value?.asJsonObject() }
        }

        // Only the first object of each key group is used by the merges below.
        val allOddsByKeys = oddsArray?.groupBy { odds -> odds.optString("key") }

        val allOdds = oddsArray?.mapNotNull { it.asJsonObject()?.let(OddsParser::parseFishnetOdds) }.orEmpty()

        val gson = Gson()

        // Best and average prices are merged into the first bookmaker odds sharing the same key
        val bestOddsObject = dataObj.optJsonObject("bestodds")
        val bestOdds = bestOddsObject?.entrySet()?.mapNotNull { entry ->
            val key = entry.key
            val oddsObj = entry.value.asJsonObject()

            val originalOdds = allOddsByKeys?.get(key)?.firstOrNull()

            if (oddsObj != null && originalOdds != null) {
                // The merged object is parsed without its "bookmaker" field.
                originalOdds.remove("bookmaker")
                // A price below zero, including the -1 default, leaves the bookmaker's own value
                // in place. A price of 1.85 is stored as {"odds": 1.85}.
                oddsObj.optFloat("home", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("home", gson.toJsonTree(mapOf("odds" to it))) }
                oddsObj.optFloat("draw", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("draw", gson.toJsonTree(mapOf("odds" to it))) }
                oddsObj.optFloat("away", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("away", gson.toJsonTree(mapOf("odds" to it))) }
                // For a key "a==b" the odds type becomes "a". A key without "==" is used whole.
                originalOdds.addProperty("oddstype", key.split("==").firstOrNull())
                OddsParser.parseFishnetOdds(originalOdds)
            } else {
                null
            }
        }.orEmpty()

        val avgOddsObject = dataObj.optJsonObject("avgodds")
        // This writes into the same objects the best-odds loop already changed. A price that the
        // average entry lacks (for example "draw") keeps the best-odds value in the JSON.
        val avgOdds = avgOddsObject?.entrySet()?.mapNotNull { entry ->
            val key = entry.key
            val oddsObj = entry.value.asJsonObject()

            val originalOdds = allOddsByKeys?.get(key)?.firstOrNull()

            if (oddsObj != null && originalOdds != null) {
                originalOdds.remove("bookmaker")
                oddsObj.optFloat("home", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("home", gson.toJsonTree(mapOf("odds" to it))) }
                oddsObj.optFloat("draw", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("draw", gson.toJsonTree(mapOf("odds" to it))) }
                oddsObj.optFloat("away", -1f).takeIf { it >= 0f }
                    ?.let { originalOdds.add("away", gson.toJsonTree(mapOf("odds" to it))) }
                originalOdds.addProperty("oddstype", key.split("==").firstOrNull())
                OddsParser.parseFishnetOdds(originalOdds)
            } else {
                null
            }
        }.orEmpty()

        // The feed's maxAge is passed through with the comparison.
        return OddsComparisonResponse(FishnetOddsComparison(allOdds, bestOdds, avgOdds), structure.maxAge)
    }
}
