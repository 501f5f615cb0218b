/*
 * Wraps one badminton match statistic, passing the four constructor values unchanged to
 * FishnetMatchStatistics and adding the BadmintonMatchStatistics checks. Each private flag
 * compares statType with one MatchStatType constant once, at construction, and the matching
 * override returns that stored result. A stat type outside these constants makes every check
 * return false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchStatistics

class FishnetBadmintonMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<out Any>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(
    statType,
    name,
    statisticsValue,
    valueUnit,
),
    BadmintonMatchStatistics {

    /**
     * isMaxPointsInRow is matched against MAX_POINTS and isServicePointsWon against
     * SERVING_POINTS. Flag names and constant names differ in places, so look up the constant, not
     * the flag name, when tracing a value.
     */
    private val isMaxPointsInRow = statType == MatchStatType.MAX_POINTS

    private val isPointsWon = statType == MatchStatType.WON_POINTS

    private val isServicePointsWon = statType == MatchStatType.SERVING_POINTS

    private val isServiceErrors = statType == MatchStatType.SERVICE_ERRORS

    private val isReceiverPointsWon = statType == MatchStatType.RECEIVER_POINTS_WON

    private val isMatchPoints = statType == MatchStatType.MATCH_POINTS

    private val isComebackToWin = statType == MatchStatType.COMEBACK_TO_WIN

    private val isBiggestLead = statType == MatchStatType.BIGGEST_LEAD

    private val isWarnings = statType == MatchStatType.WARNINGS

    private val isPenalties = statType == MatchStatType.PENALTIES

    private val isNumberOfLets = statType == MatchStatType.NUMBER_OF_LETS

    /**
     * Example: a statistic built with WON_POINTS answers true from isPointsWon and false from
     * isReceiverPointsWon and isServicePointsWon, since each flag tests only its own constant.
     */
    override fun isBiggestLead(): Boolean = isBiggestLead

    override fun isComebackToWin(): Boolean = isComebackToWin

    override fun isMatchPoints(): Boolean = isMatchPoints

    override fun isMaxPointsInRow(): Boolean = isMaxPointsInRow

    override fun isNumberOfLets(): Boolean = isNumberOfLets

    override fun isPenalties(): Boolean = isPenalties

    override fun isPointsWon(): Boolean = isPointsWon

    override fun isReceiverPointsWon(): Boolean = isReceiverPointsWon

    override fun isServiceErrors(): Boolean = isServiceErrors

    override fun isServicePointsWon(): Boolean = isServicePointsWon

    override fun isWarnings(): Boolean = isWarnings
}
