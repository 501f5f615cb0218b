package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.EventParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonArray

/**
 * A request to acquire the list of commentaries/phrases for a [Contest].
 *
 * @property contest [Contest] to request the phrases for.
 * @property delta Whether this request should ask for new phrases only.
 */
open class FishnetMatchCommentsRequest(
	val contest: Contest<*, *, *, *>,
	config: FishnetConfiguration,
	val delta: Boolean,
	private val environment: LoadableEnvironment
) : FishnetRequest<MatchCommentsResponse>(config) {

	/**
	 * The flag is appended without a separator, e.g. contest id 5 gives "match_phrasesdelta/5"
	 * versus "match_phrases/5".
	 */
	override fun getUrlPath(): String = "match_phrases${if (delta) "delta" else ""}/${contest.id}"

	/**
	 * With no data object or no "phrases" array, the response holds an empty list, never null.
	 */
	override fun handleParsedModel(rootObject: GenericFeedStructure?) = MatchCommentsResponse(
		rootObject?.dataObj?.optJsonArray("phrases")?.mapNotNull {
			// Each element must be an object with an "_id", or Gson throws. A phrase without
			// "sentence" is dropped, while a missing or non-object "event" keeps the comment with
			// a null event.
			it.asJsonObject.let { phrase ->
				phrase.get("event")?.asJsonObject()?.let { eventObject ->
					EventParser.mapToEvent<Contester>(eventObject, contest,environment, modelResolver, config)
				}.let { event ->
					phrase.getString("sentence")?.let { sentence ->
						FishnetComment(phrase.get("_id").asLong, sentence, event)
					}
				}
			}
		} ?: emptyList()
	)
}
