/*
 * Request whose call yields a ContesterResponse for a contester of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.response.ContesterResponse

interface ContesterRequest<T : Contester> : Request<ContesterResponse<T>>
