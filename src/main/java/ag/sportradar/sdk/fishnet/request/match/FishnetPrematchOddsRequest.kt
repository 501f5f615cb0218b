/*
 * Fetches the prematch bookmaker odds for one contest. It reads the data object's entry keyed by
 * the contest id and parses each value under it into one FishnetOdds. The result is an
 * OddsResponse carrying the feed's maxAge.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.request.OddsRequest
import ag.sportradar.sdk.core.response.OddsResponse
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetOdds
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.OddsParser
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest

/**
 * A request for getting prematch odds.
 *
 * [contestId] The contest identifier.
 */
class FishnetPrematchOddsRequest(val contestId: Long, config: FishnetConfiguration) :
    FishnetRequest<OddsResponse>(config), OddsRequest {

    override fun handleParsedModel(structure: GenericFeedStructure?): OddsResponse {
        // The key lookup uses get plus the asJsonObject extension. A null structure, a missing key
        // or a non-object value all lead to OddsResponse(null).
        return structure?.dataObj
            ?.get(contestId.toString())
            ?.asJsonObject()
            ?.entrySet()
            ?.let { dataSet ->
                val oddsList: List<FishnetOdds<OddsOutcome>> = dataSet
                    .mapNotNull { mutableEntry -> mutableEntry.value.asJsonObject()?.let { OddsParser.parseFishnetOdds(it) } }
                // maxAge is set only when the contest entry was found.
                OddsResponse(oddsList, structure.maxAge)
            }
            ?: OddsResponse(null)
    }

    /**
     * For contestId 123 the path is "match_bookmaker_prematchodds/123".
     */
    override fun getUrlPath(): String = "match_bookmaker_prematchodds/$contestId"
}
