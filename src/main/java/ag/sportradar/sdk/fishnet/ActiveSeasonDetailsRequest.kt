package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.DetailsRequest
import ag.sportradar.sdk.core.response.DetailsResponse

class ActiveSeasonDetailsRequest : DetailsRequest<Any?> {

    /**
     * Always answers with null details and fetches nothing.
     */
    override fun call(): DetailsResponse<Any?> {
        return DetailsResponse(null)
    }

}
