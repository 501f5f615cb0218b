/*
 * Answers every call with a DetailsResponse built from null, without loading anything or using its
 * type parameter.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse

class ActiveSeasonDetailsRequest<D : ModelDetails> : DetailsRequest<D> {

    override fun call(): DetailsResponse<D> {
        return DetailsResponse(null)
    }

}
