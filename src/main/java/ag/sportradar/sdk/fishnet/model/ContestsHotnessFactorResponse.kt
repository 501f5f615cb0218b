/*
 * Response that holds an Int for each contest.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.response.Response

data class ContestsHotnessFactorResponse(
    val contests: Map<Contest<*, *, *, *>, Int>
) : Response() {
    /**
     * Sets the expiry on the inherited Response field after the primary constructor runs.
     */
    constructor(contests: Map<Contest<*, *, *, *>, Int>, expiryTimestamp: Long?) : this(contests) {
        this.expiryTimestamp = expiryTimestamp
    }
}
