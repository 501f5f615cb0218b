/*
 * Holds the home, away and optional draw prices of one odds outcome, and compares and hashes on
 * those prices alone.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome

open class FishnetHomeAwayOddsOutcome(
    override val home: Float,
    override val away: Float,
    override val draw: Float? = null
) : HomeAwayOddsOutcome, FishnetOddsOutcome() {
    /**
     * The bookmaker ids are mutable and are left out of equals and hashCode, so setting them later
     * never changes whether two outcomes match or the hash an outcome has.
     */
    override var homeBookmakerId: Long? = null
    override var awayBookmakerId: Long? = null
    override var drawBookmakerId: Long? = null

    override fun equals(other: Any?): Boolean {
        if (other !is FishnetHomeAwayOddsOutcome || home != other.home || away != other.away || draw != other.draw) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return listOf(home, away, draw).hashCode()
    }
}
