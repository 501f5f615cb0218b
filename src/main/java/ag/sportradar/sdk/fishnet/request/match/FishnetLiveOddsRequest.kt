/*
 * Builds the live-odds URL for one contest and turns the feed's data object into an OddsResponse.
 * It collects one parsed odds entry for each child of the contest's node and carries the feed's
 * max age along.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.request.OddsRequest
import ag.sportradar.sdk.core.response.OddsResponse
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetOdds
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.OddsParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObject

/**
 * Request of odds having the Fishnet data structure.
 *
 * @property contestId ID of the contest.
 */
open class FishnetLiveOddsRequest(val contestId: Long, config: FishnetConfiguration) : FishnetRequest<OddsResponse>(config), OddsRequest {

	override fun getUrlPath(): String = "match_bookmaker_liveodds/$contestId"

	/**
	 * Returns OddsResponse(null) with no max age when the root, its data object or the contest's
	 * entry is missing, while an empty contest object gives an empty list instead.
	 */
	override fun handleParsedModel(rootObject: GenericFeedStructure?): OddsResponse {

		//data.<contestId>.<bookmakerOddsId>.<fishnet_Odds>
		val oddsNode = rootObject?.dataObj?.optJsonObject(contestId.toString())?.let { contestObj ->
			return@let ArrayList<FishnetOdds<OddsOutcome>>().apply {
				// Keys are ignored, and entries that are not JSON objects, or that the parser
				// gives null for, are skipped.
				contestObj.entrySet().forEach {
					//Each odds has different id
					it.value.asJsonObject()?.let { oddsObj ->
						OddsParser.parseFishnetOdds(oddsObj)
					}?.let { fishnetOdds ->
						add(fishnetOdds)
					}
				}
			}
		} ?: return OddsResponse(null)

		return OddsResponse(oddsNode, rootObject?.maxAge)
	}
}
