/*
 * An odds outcome keyed by number of sets, compared by its sets map only; setsBookmakerIds plays
 * no part in equality or hashing.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.NumberOfSetsOddsOutcome

class FishnetNumberOfSetsOddsOutcome(override val sets: Map<Int, Float>) : FishnetOddsOutcome(), NumberOfSetsOddsOutcome {
    override var setsBookmakerIds: Map<Int, Long>? = null

    override fun equals(other: Any?): Boolean = (other as? FishnetNumberOfSetsOddsOutcome)?.let { sets == other.sets } ?: false

    override fun hashCode(): Int = arrayOf(sets).contentHashCode()
}
