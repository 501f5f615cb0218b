package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.ContestStatus

/**
 * Status of a cycling stage or race; currentStatus is null when no known state applies.
 */
interface CyclingStatus : ContestStatus {
    val currentStatus: CyclingStatusTypes?
    val isRunning: Boolean
    val isStarted: Boolean
    val isCompleted: Boolean
    val isClosed: Boolean
    val isPreliminary: Boolean
}
