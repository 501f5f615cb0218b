package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.ContestStatus

/**
 * Status of a race or race stage, including the track flags; [currentStatus] is the one that
 * applies now, or null when none does.
 */
interface MotorsportStatus : ContestStatus {
    val currentStatus: MotorsportStatusTypes?
    val isRunning: Boolean
    val isRedFlag: Boolean
    val isYellowFlag: Boolean
    val isRedYellowStripedFlag: Boolean
    val isWhiteFlag: Boolean
    val isSafetyCar: Boolean
    val isWarmup: Boolean
    val isInGrid: Boolean
    val isGridMustBeCleared: Boolean
}
