/*
 * Base for the odds of one market, whose subclasses supply the outcomes; equality, hashing and
 * isDataEqualTo all cover id, market type, active flag, bookmaker and outcomes.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Bookmaker
import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.model.StateComparable

abstract class FishnetOdds<T : OddsOutcome>(): Odds<T> {
    override var id: Long = -1L
    /**
     * Must be assigned before equals or hashCode run, since both read it.
     */
    override lateinit var marketType: String
    override var active: Boolean = false
    override var bookmaker: Bookmaker? = null

    override fun equals(other: Any?): Boolean =
        (other as? FishnetOdds<*>)?.let {
            // Bookmakers match if they are data-equal, or if they are equal by ==, which covers
            // both being null.
            id == other.id && marketType == other.marketType && active == other.active &&
                    (other.bookmaker?.let { bookmaker?.isDataEqualTo(it) } ?: false || bookmaker == other.bookmaker) &&
                    outcomes == other.outcomes
        } ?: false

    override fun hashCode(): Int = arrayOf(id, marketType, active, bookmaker, outcomes).contentHashCode()

    override fun isDataEqualTo(other: StateComparable) = equals(other)
}
