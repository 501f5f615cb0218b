/*
 * Wraps one American football match statistic: the four constructor values go unchanged to
 * FishnetMatchStatistics, and the class adds the AmericanFootballMatchStatistics checks. Each
 * private flag is computed once, at construction, by comparing statType with a single
 * MatchStatType constant, and each override just returns its stored flag. Callers therefore learn
 * what kind of statistic they hold by asking these is-methods rather than reading statType. A stat
 * type that matches none of the constants leaves every flag false, so every check returns false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchStatistics

/**
 * Here statType is a plain constructor parameter, read only by the flag initialisers below; this
 * class keeps no field of its own for it, so the flags cannot change after construction.
 */
class FishnetAmericanFootballMatchStatistics(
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
    AmericanFootballMatchStatistics {

    /**
     * Flags are initialised in declaration order after the superclass constructor has run; none
     * reads another, so reordering them changes nothing.
     */
    private val isPassingYards = statType == MatchStatType.PASSING_YARDS

    private val isPassingAverageYards = statType == MatchStatType.PASSING_AVERAGE_YARDS

    private val isRushingYards = statType == MatchStatType.RUSHING_YARDS

    private val isRushingAverage = statType == MatchStatType.RUSHING_AVERAGE

    private val isExtraPointsTotalAttempted = statType == MatchStatType.EXTRA_POINTS_ATTEMPTED

    private val isExtraPointsTotalMade = statType == MatchStatType.EXTRA_POINTS_MADE

    private val isFieldGoalsAttempted = statType == MatchStatType.FIELD_GOALS_ATTEMPTED

    private val isFieldGoalsMade = statType == MatchStatType.FIELD_GOALS_MADE

    private val isFirstDownsTotal = statType == MatchStatType.FIRST_DOWNS

    /**
     * GOAL_EFFICIENCY_ATTEMPTED has a flag here but no converted or percentage companion, unlike
     * the third-down, fourth-down and red-zone groups.
     */
    private val isGoalEfficiencyAttempted = statType == MatchStatType.GOAL_EFFICIENCY_ATTEMPTED

    /**
     * Matched against MatchStatType.POSSESION_TIME exactly as that constant is spelled in
     * MatchStatType.
     */
    private val isPossessionTime = statType == MatchStatType.POSSESION_TIME

    private val isRedzoneEfficiencyAttempted = statType == MatchStatType.REDZONE_EFFICIENCY_ATTEMPTED

    private val isRemainingTimeouts = statType == MatchStatType.REMAINING_TIMEOUTS

    private val isThirdDownEfficiencyAttempted =
        statType == MatchStatType.THIRD_DOWN_EFFICIENCY_ATTEMPTED

    private val isTotalYards = statType == MatchStatType.TOTAL_YARDS

    private val isTouchdownsTotal = statType == MatchStatType.TOUCHDOWNS

    private val isTurnovers = statType == MatchStatType.TURNOVERS

    private val isRedzoneEfficiencyPercentage =
        statType == MatchStatType.REDZONE_EFFICIENCY_PERCENTAGE

    private val isRedzoneEfficiencyTouchdowns =
        statType == MatchStatType.REDZONE_EFFICIENCY_TOUCHDOWNS

    private val isThirdDownEfficiencyConverted =
        statType == MatchStatType.THIRD_DOWN_EFFICIENCY_CONVERTED

    private val isThirdDownEfficiencyPercentage =
        statType == MatchStatType.THIRD_DOWN_EFFICIENCY_PERCENTAGE

    private val isFourthDownEfficiencyAttempted =
        statType == MatchStatType.FOURTH_DOWN_EFFICIENCY_ATTEMPTED

    private val isFourthDownEfficiencyConverted = statType == MatchStatType.FOURTH_DOWN_EFFICIENCY_CONVERTED

    private val isFourthDownEfficiencyPercentage = statType == MatchStatType.FOURTH_DOWN_EFFICIENCY_PERCENTAGE

    /**
     * This flag answers isNetYardsPassing but is matched against MatchStatType.NET_YARDS, so any
     * NET_YARDS statistic reports true here; trace the constant, not the flag name.
     */
    private val isNetYardsPassing = statType == MatchStatType.NET_YARDS

    /**
     * Each override exposes a cached flag. For example, a statistic built with FIELD_GOALS_MADE
     * returns true only from isFieldGoalsMade and false from isFieldGoalsAttempted and every other
     * check, because each flag tests one fixed constant.
     */
    override fun isExtraPointsTotalAttempted(): Boolean = isExtraPointsTotalAttempted

    override fun isExtraPointsTotalMade(): Boolean = isExtraPointsTotalMade

    override fun isFieldGoalsAttempted(): Boolean = isFieldGoalsAttempted

    override fun isFieldGoalsMade(): Boolean = isFieldGoalsMade

    override fun isFirstDownsTotal(): Boolean = isFirstDownsTotal

    override fun isFourthDownEfficiencyAttempted(): Boolean = isFourthDownEfficiencyAttempted

    override fun isFourthDownEfficiencyConverted(): Boolean = isFourthDownEfficiencyConverted

    override fun isFourthDownEfficiencyPercentage(): Boolean = isFourthDownEfficiencyPercentage

    override fun isGoalEfficiencyAttempted(): Boolean = isGoalEfficiencyAttempted

    override fun isNetYardsPassing(): Boolean = isNetYardsPassing

    override fun isPassingAverageYards(): Boolean = isPassingAverageYards

    override fun isPassingYards(): Boolean = isPassingYards

    override fun isPossessionTime(): Boolean = isPossessionTime

    override fun isRedzoneEfficiencyAttempted(): Boolean = isRedzoneEfficiencyAttempted

    override fun isRedzoneEfficiencyPercentage(): Boolean = isRedzoneEfficiencyPercentage

    override fun isRedzoneEfficiencyTouchdowns(): Boolean = isRedzoneEfficiencyTouchdowns

    override fun isRemainingTimeouts(): Boolean = isRemainingTimeouts

    override fun isRushingAverage(): Boolean = isRushingAverage

    override fun isRushingYards(): Boolean = isRushingYards

    override fun isThirdDownEfficiencyAttempted(): Boolean = isThirdDownEfficiencyAttempted

    override fun isThirdDownEfficiencyConverted(): Boolean = isThirdDownEfficiencyConverted

    override fun isThirdDownEfficiencyPercentage(): Boolean = isThirdDownEfficiencyPercentage

    override fun isTotalYards(): Boolean = isTotalYards

    override fun isTouchdownsTotal(): Boolean = isTouchdownsTotal

    override fun isTurnovers(): Boolean = isTurnovers
}
