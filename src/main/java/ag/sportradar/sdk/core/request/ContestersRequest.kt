/*
 * Request whose call yields a ContestersResponse of contesters of type T.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.response.ContestersResponse

interface ContestersRequest<T : Contester> : Request<ContestersResponse<T>>
