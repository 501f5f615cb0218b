/*
 * Request whose call yields a ContestsEventsResponse, mapping contests of type T to their events.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.response.ContestsEventsResponse

interface ContestsEventsRequest<T : Contest<*, *, *, *>> : Request<ContestsEventsResponse<T>>
