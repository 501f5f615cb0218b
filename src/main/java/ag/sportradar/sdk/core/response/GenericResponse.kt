package ag.sportradar.sdk.core.response

/**
 * Generic wrapper for a single value.
 *
 * @param value the data value of this response
 */

data class GenericResponse<out T>(val value: T?) : Response() {
    /**
     * Constructs [GenericResponse] with provided [value] and [expiryTimestamp].
     *
     * @param value object of type [T]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(value: T?, expiryTimestamp: Long?) : this(value) {
        // A copy() of this response rebuilds through the primary constructor, so it carries no
        // expiry.
        setExpiryTimestamp(expiryTimestamp)
    }
}
