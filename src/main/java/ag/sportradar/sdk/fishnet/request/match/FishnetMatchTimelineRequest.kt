/*
 * Fetches the timeline events for a match from either the full feed or the delta feed. It returns
 * them together with a match parsed from the same payload. Events are built against originalMatch,
 * not against that parsed match. After the base class has processed a full (non-delta) response,
 * the response's expiry is set 3 seconds after the accurate current time.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.EventParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest

import okhttp3.Headers

/**
 * A request for getting the timeline events for a match.
 *
 * [originalMatch] The match to retrieve the events for
 * [delta] Indicate to use the delta feed or not
 */
internal class FishnetMatchTimelineRequest(
    private val originalMatch: Match<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val delta: Boolean,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<MatchTimelineResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): MatchTimelineResponse {
        // Without a data object the result has an empty event list and a null match.
        val dataObj = structure?.dataObj ?: return MatchTimelineResponse(emptyList(), null)
        // The match is null if there is no "match" object, if parsing yields nothing, or if the
        // parsed value is not a Match.
        val match = dataObj
            .optJsonObject("match")
            ?.let { matchObj -> MatchParser.parseToMatch(matchObj, config.accurateTimeProvider, modelResolver, environment, config) }
            ?.let { it as? Match<*, *, *, *, *> }
        // Events the parser maps to null are skipped. distinct() removes entries that are equal,
        // keeping the first of each. A missing "events" array gives an empty list.
        val events = dataObj
            .getAsJsonArray("events")
            ?.mapNotNull { EventParser.mapToEvent<Contester>(it.asJsonObject, originalMatch, environment, modelResolver, config) }
            ?.distinct()
            ?.toMutableList()
            ?: emptyList()
        return MatchTimelineResponse(events, match)
    }

    /**
     * For match id 42 the path is "match_timeline/42" when delta is false and
     * "match_timelinedelta/42" when it is true.
     */
    override fun getUrlPath(): String =
        "match_timeline${if (delta) "delta" else ""}/${originalMatch.id}"

    override fun onBeforeResponseReturned(
        structure: GenericFeedStructure?,
        response: MatchTimelineResponse,
        headers: Headers?
    ) {
        // The base handling runs first, so the expiry assigned on the next line is the value left
        // on the response.
        super.onBeforeResponseReturned(structure, response, headers)
        // getAccurateTime().time is in milliseconds, so adding 3000 means 3 seconds. Delta
        // responses keep whatever expiry the base processing left.
        if (!delta) response.expiryTimestamp = config.accurateTimeProvider.getAccurateTime().time + 3000
    }
}
