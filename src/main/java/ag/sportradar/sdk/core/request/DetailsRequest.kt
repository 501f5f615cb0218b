/*
 * Request whose call yields a DetailsResponse carrying details of type D.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.response.DetailsResponse

interface DetailsRequest<D : ModelDetails> : Request<DetailsResponse<D>>
