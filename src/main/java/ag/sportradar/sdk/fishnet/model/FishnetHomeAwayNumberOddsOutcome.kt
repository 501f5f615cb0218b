/*
 * Adds a numeric extra value to a home/away odds outcome and counts it in equality and hashing
 * along with the three prices.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome

class FishnetHomeAwayNumberOddsOutcome(
    override val extra: Float,
    home: Float,
    away: Float,
    draw: Float? = null
) : HomeAwayNumberOddsOutcome, FishnetHomeAwayOddsOutcome(home, away, draw) {

    /**
     * Every field must match: extra 2.5 with home 1.9 and away 1.8 is not equal to extra 3.5 with
     * the same prices.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FishnetHomeAwayNumberOddsOutcome || home != other.home || away != other.away || draw != other.draw || extra != other.extra) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return listOf(extra, home, away, draw).hashCode()
    }
}
