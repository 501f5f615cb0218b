/*
 * Wraps one statistic value under its key and exposes a boolean per American football statistic
 * that says whether the wrapped value is that statistic. Each flag is computed once, at
 * construction, by exact and case-sensitive comparison of statKey with a fixed string. All the
 * compared strings differ, so at most one flag is true for an instance, and none is true when the
 * key matches no listed string. Callers test the flags to decide how to read the value held by
 * FishnetTeamStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamStatistics

/**
 * Fishnet-backed implementation of [AmericanFootballTeamStatistics].
 *
 * @property statKey Unique identifier of wrapped [StatisticsValue].
 * @property statisticsValue Wrapped [StatisticsValue].
 */
open class FishnetAmericanFootballTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue), AmericanFootballTeamStatistics {
    /**
     * Flags are evaluated eagerly from the constructor key and never change afterwards; for
     * example, statKey "rushing_yards" makes rushingYards true and leaves every other flag false.
     */
    private val passingYards = statKey == "passing_yards"
    private val passingAverageYards = statKey == "passing_average_yards"
    private val rushingYards = statKey == "rushing_yards"
    private val rushingAverage = statKey == "rushing_average"
    /**
     * The matched key is the string as written, ending in "attempts" while the property says
     * Attempted; the third and fourth down attempt flags follow the same pattern, so renaming a
     * property does not change which key it matches.
     */
    private val extraPointsTotalAttempted = statKey == "extra_points_total_attempts"
    private val extraPointsTotalMade = statKey == "extra_points_total_made"
    private val fieldGoalsAttempted = statKey == "field_goals_attempted"
    private val fieldGoalsMade = statKey == "field_goals_made"
    private val firstDownsTotal = statKey == "first_downs_total"
    private val goalEfficiencyAttempted = statKey == "goal_efficiency_attempted"
    private val possessionTime = statKey == "possession_time"
    private val redzoneEfficiencyAttempted = statKey == "redzone_efficiency_attempted"
    private val redzoneEfficiencyPercentage = statKey == "redzone_efficiency_percentage"
    private val redzoneEfficiencyTouchdowns = statKey == "redzone_efficiency_touchdowns"
    private val remainingTimeouts = statKey == "remaining_timeouts"
    private val thirdDownEfficiencyAttempted = statKey == "third_down_efficiency_attempts"
    private val thirdDownEfficiencyConverted = statKey == "third_down_efficiency_converted"
    private val thirdDownEfficiencyPercentage = statKey == "third_down_efficiency_percentage"
    private val fourthDownEfficiencyAttempted = statKey == "fourth_down_efficiency_attempts"
    private val fourthDownEfficiencyConverted = statKey == "fourth_down_efficiency_converted"
    private val fourthDownEfficiencyPercentage = statKey == "fourth_down_efficiency_percentage"
    /**
     * Because matching is whole-string equality, "passing_yards_net_yards" sets only this flag and
     * never passingYards, even though it starts with "passing_yards"; a prefix or contains check
     * would set both.
     */
    private val netYardsPassing = statKey == "passing_yards_net_yards"
    private val totalYards = statKey == "total_yards_yards"
    private val touchdownsTotal = statKey == "touchdowns_total"
    private val turnovers = statKey == "turnovers"

    /**
     * Each override returns the stored flag without recomputing, so reads cost nothing and always
     * agree with the key given at construction.
     */
    override val isExtraPointsTotalAttempted: Boolean
        get() = extraPointsTotalAttempted
    override val isExtraPointsTotalMade: Boolean
        get() = extraPointsTotalMade
    override val isFieldGoalsAttempted: Boolean
        get() = fieldGoalsAttempted
    override val isFieldGoalsMade: Boolean
        get() = fieldGoalsMade
    override val isFirstDownsTotal: Boolean
        get() = firstDownsTotal
    override val isFourthDownEfficiencyAttempted: Boolean
        get() = fourthDownEfficiencyAttempted
    override val isFourthDownEfficiencyConverted: Boolean
        get() = fourthDownEfficiencyConverted
    override val isFourthDownEfficiencyPercentage: Boolean
        get() = fourthDownEfficiencyPercentage
    override val isGoalEfficiencyAttempted: Boolean
        get() = goalEfficiencyAttempted
    override val isNetYardsPassing: Boolean
        get() = netYardsPassing
    override val isPassingAverageYards: Boolean
        get() = passingAverageYards
    override val isPassingYards: Boolean
        get() = passingYards
    override val isPossessionTime: Boolean
        get() = possessionTime
    override val isRedzoneEfficiencyAttempted: Boolean
        get() = redzoneEfficiencyAttempted
    override val isRedzoneEfficiencyPercentage: Boolean
        get() = redzoneEfficiencyPercentage
    override val isRedzoneEfficiencyTouchdowns: Boolean
        get() = redzoneEfficiencyTouchdowns
    override val isRemainingTimeouts: Boolean
        get() = remainingTimeouts
    override val isRushingAverage: Boolean
        get() = rushingAverage
    override val isRushingYards: Boolean
        get() = rushingYards
    override val isThirdDownEfficiencyAttempted: Boolean
        get() = thirdDownEfficiencyAttempted
    override val isThirdDownEfficiencyConverted: Boolean
        get() = thirdDownEfficiencyConverted
    override val isThirdDownEfficiencyPercentage: Boolean
        get() = thirdDownEfficiencyPercentage
    override val isTotalYards: Boolean
        get() = totalYards
    override val isTouchdownsTotal: Boolean
        get() = touchdownsTotal
    override val isTurnovers: Boolean
        get() = turnovers
}
