/*
 * Turns a numeric season state into flags: 0 is not started, 20 active, 100 ended, and any other
 * value sets none.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingSeasonStatus

class FishnetCyclingSeasonStatus(override val name: String, long: Long) : CyclingSeasonStatus {
    override val isActive: Boolean = long == 20L
    override val isNotStarted: Boolean = long == 0L
    override val isEnded: Boolean = long == 100L
}
