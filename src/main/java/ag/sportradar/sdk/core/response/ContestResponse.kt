package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Contest

/**
 * Wrapper for a single [T] instance.
 *
 * @param contest [Contest] instance
 */
data class ContestResponse<out T : Contest<*, *, *, *>>(
    val contest: T?
) : Response() {
    /**
     * Constructs [ContestResponse] with provided [contest] and [expiryTimestamp].
     *
     * @param contest object of type [T]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(contest: T?, expiryTimestamp: Long?) : this(contest) {
        // Applied after the primary constructor runs; copy() rebuilds through the primary
        // constructor and so drops this expiry.
        setExpiryTimestamp(expiryTimestamp)
    }
}
