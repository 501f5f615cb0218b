package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome

/**
 * Wrapper for contest -> odds mapping.
 *
 * @param contestsOdds map of contest - odds pairs
 */
data class ContestsOddsResponse(
    val contestsOdds: Map<Long, List<Odds<OddsOutcome>>>
) : Response() {
    /**
     * Constructs [ContestsOddsResponse] with provided [contestsOdds] and [expiryTimestamp].
     *
     * @param contestsOdds map of contest id to [Odds] objects
     * @param expiryTimestamp timestamp of the expiry of this response
     */
    constructor(contestsOdds: Map<Long, List<Odds<OddsOutcome>>>, expiryTimestamp: Long?) : this(contestsOdds) {
        // Keys are contest ids rather than contest objects. The expiry is applied after
        // construction and plays no part in equality or copy().
        setExpiryTimestamp(expiryTimestamp)
    }
}
