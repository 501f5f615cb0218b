/*
 * Fetches the live bookmaker odds for one contest. The base FishnetRequest loads the feed at the
 * path from getUrlPath, then passes the parsed structure to handleParsedModel. That method reads
 * the data object keyed by the contest id and turns each entry under it into one FishnetOdds.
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
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest

/**
 * A request for getting bookmaker match odds.
 *
 * [contestId] The contest identifier.
 */
class FishnetMatchOddsRequest(val contestId: Long, config: FishnetConfiguration) :
    FishnetRequest<OddsResponse>(config), OddsRequest {

    /**
     * Each link in the chain may be missing. A null structure, no data object, or no object under
     * the contest id all fall through to OddsResponse(null).
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): OddsResponse {
        // The contest id is turned into a string because the feed's data object uses ids as keys,
        // for example "123" for contestId 123.
        return structure
            ?.dataObj
            ?.optJsonObject(contestId.toString())
            ?.entrySet()
            ?.let { dataSet ->
                val oddsList: List<FishnetOdds<OddsOutcome>> = dataSet
                    .mapNotNull { mutableEntry -> mutableEntry.value.asJsonObject()?.let { OddsParser.parseFishnetOdds(it) } }
                // The feed's maxAge is passed along with the list, but only on this success path.
                OddsResponse(oddsList, structure.maxAge)
            }
            ?: OddsResponse(null)
    }

    /**
     * For contestId 123 the path is "match_bookmakerodds/123".
     */
    override fun getUrlPath(): String = "match_bookmakerodds/$contestId"
}
