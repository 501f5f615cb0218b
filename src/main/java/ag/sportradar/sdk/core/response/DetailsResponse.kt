package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.ModelDetails

/**
 * Wrapper for a single [D] instance.
 *
 * @param details [ModelDetails] instance
 */
data class DetailsResponse<out D : ModelDetails>(
    val details: D?
) : Response() {
    /**
     * Constructs [DetailsResponse] with provided [details] and [expiryTimestamp].
     *
     * @param details object of type [D]
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(details: D?, expiryTimestamp: Long?) : this(details) {
        // Only details takes part in equals and hashCode; the expiry set here is kept outside the
        // data class properties.
        setExpiryTimestamp(expiryTimestamp)
    }
}
