package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Contester

/**
 * Wrapper for contester [T] instance.
 *
 * @param contester wrapped contester
 */
data class ContesterResponse<out T : Contester>(
    val contester: T?
) : Response() {
    /**
     * Constructs [ContesterResponse] with provided [contester] and [expiryTimestamp].
     *
     * @param contester object of type [T]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(contester: T?, expiryTimestamp: Long?) : this(contester) {
        // The expiry lives outside the data class properties, so it never affects equality,
        // hashing or toString of this response.
        setExpiryTimestamp(expiryTimestamp)
    }
}
