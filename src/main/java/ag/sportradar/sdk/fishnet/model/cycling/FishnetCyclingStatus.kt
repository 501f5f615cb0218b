/*
 * Turns a status id plus an optional status type into boolean state flags, then folds those flags
 * back into one derived type that also drives equality and hashing. Each flag is fixed at
 * construction.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingStatus
import ag.sportradar.sdk.sports.model.cycling.CyclingStatusTypes
import ag.sportradar.sdk.sports.model.cycling.CyclingStatusTypes.*

internal class FishnetCyclingStatus(
    override val id: Long,
    types: CyclingStatusTypes?,
    override val name: String
) : CyclingStatus {
    // Without an explicit type, some states are derived from the status id
    override val isInterrupted: Boolean = id == 80L
    override val isCanceled: Boolean = types == CANCELLED || types == null && id == 70L
    override val isEnded: Boolean = types == FINISHED || types == null && id == 100L
    override val isRunning: Boolean = types == RUNNING
    override val isNotStarted: Boolean = types == NOT_STARTED || types == null && id == 0L
    override val isCompleted: Boolean = types == COMPLETED
    override val isClosed: Boolean = types == CLOSED
    override val isPreliminary: Boolean = types == PRELIMINARY
    override val isStarted: Boolean = types == STARTED || types == null && id == 20L

    override val currentStatus: CyclingStatusTypes?
        get() = when {
            isRunning -> RUNNING
            isEnded -> FINISHED
            isCanceled -> CANCELLED
            isCompleted -> COMPLETED
            isClosed -> CLOSED
            isPreliminary -> PRELIMINARY
            isInterrupted -> INTERRUPTED
            isNotStarted -> NOT_STARTED
            isStarted -> STARTED
            else -> null
        }

    // Id and name are ignored, so two statuses with the same derived type are equal, and hashCode
    // follows the same rule.
    override fun equals(other: Any?): Boolean {
        if (other !is FishnetCyclingStatus) {
            return false
        }
        return currentStatus == other.currentStatus
    }

    override fun hashCode(): Int = currentStatus?.hashCode() ?: 0

    override fun toString(): String = name
}
