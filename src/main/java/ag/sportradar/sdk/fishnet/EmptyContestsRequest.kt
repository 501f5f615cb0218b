/*
 * Returns a response with no contests and an expiry of 0, without using any data source.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.request.ContestsEventsRequest
import ag.sportradar.sdk.core.response.ContestsEventsResponse

class EmptyContestsRequest : ContestsEventsRequest<Contest<*, *, *, *>> {
    override fun call(): ContestsEventsResponse<Contest<*, *, *, *>> =
        ContestsEventsResponse(emptyMap(), 0L)
}
