/*
 * Odds request that makes no lookup and always returns an empty odds map with expiry 0.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.ContestsOddsRequest
import ag.sportradar.sdk.core.response.ContestsOddsResponse

internal class EmptyOddsRequest : ContestsOddsRequest {

    override fun call(): ContestsOddsResponse = ContestsOddsResponse(
        contestsOdds = mapOf(),
        expiryTimestamp = 0L
    )
}
