package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Competition

/**
 * Wrapper for a single [T] instance.
 *
 * @param competition [Competition] instance
 */
data class CompetitionResponse<out T : Competition>(
    val competition: T?
) : Response() {
    /**
     * Constructs [CompetitionResponse] with provided [competition] and [expiryTimestamp].
     *
     * @param competition object of type [T]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(competition: T?, expiryTimestamp: Long?) : this(competition) {
        // Expiry is set outside the primary constructor, so equals, hashCode and copy() ignore it,
        // and a copy loses it.
        setExpiryTimestamp(expiryTimestamp)
    }
}
