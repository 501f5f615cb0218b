/*
 * Exposes a named season status whose ended, active and not-started flags each come from matching
 * one numeric status code.
 */
package ag.sportradar.sdk.fishnet.model.motorsport

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonStatus

internal class FishnetMotorsportSeasonStatus(
    private val statusName: String,
    status: Long
) : MotorsportSeasonStatus {

    override fun getName(): String = statusName

    override val isEnded = status == 100L

    override val isActive = status == 20L

    override val isNotStarted = status == 0L
}
