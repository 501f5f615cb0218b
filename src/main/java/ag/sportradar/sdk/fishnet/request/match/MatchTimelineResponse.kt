package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.response.Response

/**
 * Response holding the timeline of a match
 */
data class MatchTimelineResponse(
    /** List of match events. */
    val events: List<Event<Contester>>,
    /** Match model */
    val match: Match<*, *, *, *, *>?
) : Response()
