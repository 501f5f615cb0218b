/*
 * Request whose call yields a ContestsResponse of contests of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.response.ContestsResponse

interface ContestsRequest<T : Contest<*, *, *, *>> : Request<ContestsResponse<T>>
