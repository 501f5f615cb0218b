/*
 * Table tennis match statistic built on FishnetMatchStatistics. Eleven flags are each fixed at
 * construction by comparing statType with one MatchStatType constant, and each query returns its
 * flag. At most one is true, and any other type leaves all of them false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchStatistics

internal class FishnetTableTennisMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), TableTennisMatchStatistics {

    private val isYellowCards = statType == MatchStatType.YELLOW_CARDS
    private val isYellowRedCards = statType == MatchStatType.YELLOW_RED_CARDS
    private val isRedCards = statType == MatchStatType.RED_CARDS
    /**
     * Query names differ from constant names here: MAX_POINTS backs isMaxPointsInRow and
     * WON_POINTS backs isPointsWon.
     */
    private val isMaxPointsInRow = statType == MatchStatType.MAX_POINTS
    private val isPointsWon = statType == MatchStatType.WON_POINTS
    private val isServiceErrors = statType == MatchStatType.SERVICE_ERRORS
    private val isTimeouts = statType == MatchStatType.TIMEOUTS
    /**
     * RECEIVER_POINTS_WON is separate from WON_POINTS, so a receiver-points statistic answers
     * false from isPointsWon.
     */
    private val isReceiverPointsWon = statType == MatchStatType.RECEIVER_POINTS_WON
    /**
     * These flags match on the exact type only and never look at statisticsValue, so a flag says
     * what the number measures, not how large it is.
     */
    private val isComebackToWin = statType == MatchStatType.COMEBACK_TO_WIN
    private val isBiggestLead = statType == MatchStatType.BIGGEST_LEAD
    private val isNumberOfLets = statType == MatchStatType.NUMBER_OF_LETS

    override fun isYellowCards() = isYellowCards

    override fun isYellowRedCards() = isYellowRedCards

    override fun isRedCards() = isRedCards

    override fun isMaxPointsInRow() = isMaxPointsInRow

    override fun isPointsWon() = isPointsWon

    override fun isServiceErrors() = isServiceErrors

    override fun isTimeouts() = isTimeouts

    override fun isReceiverPointsWon() = isReceiverPointsWon

    override fun isComebackToWin() = isComebackToWin

    override fun isBiggestLead() = isBiggestLead

    override fun isNumberOfLets() = isNumberOfLets
}
