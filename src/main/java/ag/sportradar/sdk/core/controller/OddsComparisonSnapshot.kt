package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.OddsOutcome
import kotlin.jvm.internal.Ref

/**
 * Snapshot of an odds comparison, taking the values held by the given references
 */

class OddsComparisonSnapshot(
    availableOddsRef: Ref.ObjectRef<List<Odds<OddsOutcome>>>,
    bestOddsRef: Ref.ObjectRef<List<Odds<OddsOutcome>>>,
    averageOddsRef: Ref.ObjectRef<List<Odds<OddsOutcome>>>
) :
    OddsComparison {
    /**
     * [List] of all available odds
     */
    override val availableOdds: List<Odds<OddsOutcome>> = availableOddsRef.element

    /**
     * [List] of all best odds
     */
    override val bestOdds: List<Odds<OddsOutcome>> = bestOddsRef.element

    /**
     * [List] of all average odds
     */
    override val averageOdds: List<Odds<OddsOutcome>> = averageOddsRef.element
}
