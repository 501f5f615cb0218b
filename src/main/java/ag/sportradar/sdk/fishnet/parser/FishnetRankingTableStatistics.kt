/*
 * Wraps one named ranking-table statistic and classifies it by comparing its name with the keys of
 * LiveTableStatType. Each flag is computed once in the constructor, so the is* methods just return
 * a stored value. A name that matches no key leaves every flag false. The companion's isSupported
 * lets callers test a key against the same set of keys before they build an instance.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableStatistics

class FishnetRankingTableStatistics(
    override val name: String,
    statisticsValue: StatisticsValue<*>,
    override val valueUnit: ValueUnit
) : RankingTableStatistics {

    /**
     * This unchecked cast never fails at runtime, because generic type arguments are erased. It
     * only lets the value be exposed as StatisticsValue<Any>.
     */
    override val statisticsValue = statisticsValue as StatisticsValue<Any>

    /**
     * The comparisons are exact and case-sensitive. Because name is fixed, these flags never
     * change after construction.
     */
    private val isPositionChange = name == LiveTableStatType.ChangeTotal.key
    private val isDraws = name == LiveTableStatType.DrawsTotal.key
    private val isGoalDiff = name == LiveTableStatType.GoalDiffTotal.key
    private val isGoalsAgainst = name == LiveTableStatType.GoalsAgainstTotal.key
    private val isGoalsFor = name == LiveTableStatType.GoalsForTotal.key
    private val isLosses = name == LiveTableStatType.LossesTotal.key
    private val isMatchesPlayed = name == LiveTableStatType.TotalMatches.key
    private val isPoints = name == LiveTableStatType.PointsTotal.key
    private val isWins = name == LiveTableStatType.WinsTotal.key
    private val isPosition = name == LiveTableStatType.Position.key

    private val isNormalTimeWins = name == LiveTableStatType.NormalTimeWinsTotal.key
    private val isOverTimeWins = name == LiveTableStatType.OvertimeWinsTotal.key
    private val isNormalTimeLoss = name == LiveTableStatType.NormalTimeLossTotal.key
    private val isOverTimeLoss = name == LiveTableStatType.OvertimeLossTotal.key

    private val isConfLoss = name == LiveTableStatType.ConfLossTotal.key
    private val isConfWin = name == LiveTableStatType.ConfWinTotal.key
    private val isDivLoss = name == LiveTableStatType.DivLossTotal.key
    private val isDivWin = name == LiveTableStatType.DivWinTotal.key
    private val isPct = name == LiveTableStatType.PctTotal.key


    override fun isConfLoss() = isConfLoss
    override fun isConfWin() = isConfWin
    override fun isDivLoss() = isDivLoss
    override fun isDivWin() = isDivWin
    override fun isDraws() = isDraws
    override fun isGoalDiff() = isGoalDiff
    override fun isGoalsAgainst() = isGoalsAgainst
    override fun isGoalsFor() = isGoalsFor
    override fun isLosses() = isLosses
    override fun isMatchesPlayed() = isMatchesPlayed
    override fun isNormalTimeLoss() = isNormalTimeLoss
    override fun isNormalTimeWins() = isNormalTimeWins
    override fun isOverTimeLoss() = isOverTimeLoss
    override fun isOverTimeWins() = isOverTimeWins
    override fun isPct() = isPct
    override fun isPoints() = isPoints
    override fun isPosition() = isPosition
    override fun isPositionChange() = isPositionChange
    override fun isWins() = isWins

    /**
     * Produces text of the form "name: value", using the value's own toString for the part after
     * the colon.
     */
    override fun toString(): String {
        return "$name: $statisticsValue"
    }

    companion object {
        /**
         * Built on the first call to isSupported, mapping each enum key to true. Only the set of
         * keys matters, and repeated keys collapse into one entry.
         */
        private val handledLivetableItems by lazy {
            LiveTableStatType.values().map { Pair(it.key, true) }.toTypedArray().let { mapOf(*it) }
        }

        fun isSupported(key: String): Boolean {
            return handledLivetableItems.containsKey(key)
        }
    }
}
