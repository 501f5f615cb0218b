/*
 * Describes a futsal match statistic by forwarding the type, name, value and unit to
 * FishnetMatchStatistics and exposing one Boolean flag per futsal statistic type. Each flag is set
 * once at construction by an equality test on the type, and the fourteen constants all differ, so
 * at most one flag here is true.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchStatistics

internal class FishnetFutsalMatchStatistics internal constructor(
        statType: MatchStatType,
        name: String,
        statisticsValue: StatisticsValue<*>,
        valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), FutsalMatchStatistics {
    override val isYellowCards = statType == MatchStatType.YELLOW_CARDS
    override val isYellowRedCards = statType == MatchStatType.YELLOW_RED_CARDS
    override val isRedCards = statType == MatchStatType.RED_CARDS
    override val isGoals = statType == MatchStatType.GOALS
    override val isBallPossession = statType == MatchStatType.BALL_POSSESSION
    override val isCornerKicks = statType == MatchStatType.CORNER_KICKS
    override val isTimeouts = statType == MatchStatType.TIMEOUTS
    /**
     * The test is equality, not grouping: a type of PENALTIES_SCORED sets isPenaltiesScored but
     * leaves isPenalties false, and the direct free kick flags behave the same way.
     */
    override val isPenalties = statType == MatchStatType.PENALTIES
    override val isDirectFouls = statType == MatchStatType.DIRECT_FOULS
    override val isDirectFreeKicks = statType == MatchStatType.DIRECT_FREE_KICKS
    override val isDirectFreeKicksScored = statType == MatchStatType.DIRECT_FREE_KICKS_SCORED
    override val isDirectFreeKicksMissed = statType == MatchStatType.DIRECT_FREE_KICKS_MISSED
    override val isPenaltiesScored = statType == MatchStatType.PENALTIES_SCORED
    override val isPenaltiesMissed = statType == MatchStatType.PENALTIES_MISSED
}
