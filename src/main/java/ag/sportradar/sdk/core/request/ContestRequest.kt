/*
 * Request whose call yields a ContestResponse for a contest of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.response.ContestResponse

interface ContestRequest<T : Contest<*, *, *, *>> : Request<ContestResponse<T>>
