package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome

/**
 * `OddsResponse` contains a list of `Odds` instances.
 *
 * @param odds List of `Odds` instances
 */
data class OddsResponse(
    val odds: List<Odds<OddsOutcome>>?
) : Response() {
    /**
     * Constructs [OddsResponse] with provided [odds] and [expiryTimestamp].
     *
     * @param odds list of [Odds] objects
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(odds: List<Odds<OddsOutcome>>?, expiryTimestamp: Long?) : this(odds) {
        // Responses holding equal odds lists are equal even with different expiries, since expiry
        // is set here rather than in the primary constructor.
        setExpiryTimestamp(expiryTimestamp)
    }
}
