package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.model.Statistics

/**
 * A rider's statistic; the flags tell which classification it belongs to.
 */
interface CyclingRiderStatistics : Statistics {
    val statType: CyclingStatType
    fun isSprint(): Boolean
    fun isSprintRanking(): Boolean
    fun isClimber(): Boolean
    fun isClimberRanking(): Boolean
    fun isTime(): Boolean
    fun isTimeRanking(): Boolean
    fun isYoungRider(): Boolean
    fun isYoungRiderRanking(): Boolean
}
