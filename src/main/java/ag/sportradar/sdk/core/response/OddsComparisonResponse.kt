package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.OddsComparison

/**
 * `OddsComparisonResponse` contains a single instance of [OddsComparison].
 *
 * @param comparison [OddsComparison] instance
 */
data class OddsComparisonResponse(
    val comparison: OddsComparison?
) : Response() {
    /**
     * The expiry is outside the primary constructor, so equality compares only comparison.
     */
    constructor(comparison: OddsComparison?, expiryTimestamp: Long?) : this(comparison) {
        setExpiryTimestamp(expiryTimestamp)
    }
}
