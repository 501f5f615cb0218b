package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Competition

/**
 * Wrapper for collection of [T] instances.
 *
 * @param competitions listing all [T] instances
 */
data class CompetitionsResponse<out T : Competition>(
    val competitions: List<T>?
) : Response() {
    /**
     * Constructs [CompetitionsResponse] with provided [competitions] and [expiryTimestamp].
     *
     * @param competitions list of objects of type [T]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(competitions: List<T>?, expiryTimestamp: Long?) : this(competitions) {
        // Two responses with equal competitions compare equal whatever their expiry, because only
        // primary-constructor properties take part in data class equality.
        setExpiryTimestamp(expiryTimestamp)
    }
}
