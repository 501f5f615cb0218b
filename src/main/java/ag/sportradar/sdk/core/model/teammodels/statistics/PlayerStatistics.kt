package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Statistics

/**
 * One statistic of a player's performance; the checks tell which common statistic it is.
 */
interface PlayerStatistics : Statistics {
    val statType: PlayerStatType

    fun isActive(): Boolean

    fun isStarted(): Boolean

    fun isNumberOfPlayedMatches(): Boolean

    fun isMinutesPlayed(): Boolean
}
