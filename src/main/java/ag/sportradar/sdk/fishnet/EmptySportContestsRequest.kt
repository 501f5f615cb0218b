/*
 * Contests-events request for any contest type. It makes no lookup and always returns an empty
 * contest-to-events map with an expiry timestamp of 0.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse

internal class EmptySportContestsRequest<C : Contest<*, *, *, *>> : ContestsEventsRequest<C> {

    override fun call(): ContestsEventsResponse<C> = ContestsEventsResponse(
        contestEvents = mapOf<C, List<Event<*>>>(),
        expiryTimestamp = 0L
    )
}
