/*
 * Wraps one handball player statistic as a set of yes/no type flags. The key, type and value go
 * straight to FishnetPlayerStatistics, and this class only adds one boolean per handball
 * statistic. Each boolean compares the given statType with a single PlayerStatType member, once,
 * at construction. A caller picks out a statistic by reading the flag it cares about instead of
 * switching on the type, and a type that none of these members match leaves every flag false.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.handball.HandballPlayerStatistics

/**
 * The class is open, so it can be subclassed. The flags are stored vals, so they keep the statType
 * seen at construction and are never recomputed.
 */
open class FishnetHandballPlayerStatistics(statKey: String, statType: PlayerStatType, statisticsValue: StatisticsValue<*>) : FishnetPlayerStatistics(statKey, statType, statisticsValue), HandballPlayerStatistics {
    override val isGoalkeeperBackcourtGoals: Boolean = statType == PlayerStatType.GOALKEEPER_BACKCOURT_GOALS
    override val isNineMeterGoals: Boolean = statType == PlayerStatType.NINE_METER_GOALS
    override val isBackcourtGoals: Boolean = statType == PlayerStatType.BACKCOURT_GOALS
    override val isBackcourtShots: Boolean = statType == PlayerStatType.BACKCOURT_SHOTS
    override val isGoalkeeperBackcourtSaves: Boolean = statType == PlayerStatType.GOALKEEPER_BACKCOURT_SAVES
    override val isYellowCards: Boolean = statType == PlayerStatType.YELLOW_CARDS
    override val isYellowRedCards: Boolean = statType == PlayerStatType.YELLOW_RED_CARDS
    override val isRedCards: Boolean = statType == PlayerStatType.RED_CARDS
    /**
     * The per-half card flags match only NUMBER_OF_CARDS_IN_FIRST_HALF and
     * NUMBER_OF_CARDS_IN_SECOND_HALF, each tested on its own.
     */
    override val isNumberOfCardsFirstHalf: Boolean = statType == PlayerStatType.NUMBER_OF_CARDS_IN_FIRST_HALF
    override val isNumberOfCardsSecondHalf: Boolean = statType == PlayerStatType.NUMBER_OF_CARDS_IN_SECOND_HALF
    override val isTechnicalFaults: Boolean = statType == PlayerStatType.TECHNICAL_FAULTS
    override val isSaves: Boolean = statType == PlayerStatType.SAVES
    override val isGoals: Boolean = statType == PlayerStatType.GOALS
    override val isSteals: Boolean = statType == PlayerStatType.STEALS
    override val isAssists: Boolean = statType == PlayerStatType.ASSISTS
    override val isGoalPoints: Boolean = statType == PlayerStatType.GOAL_POINTS
    override val isSubstitutedIn: Boolean = statType == PlayerStatType.SUBSTITUTED_IN
    override val isSubstitutedOut: Boolean = statType == PlayerStatType.SUBSTITUTED_OUT
    override val isPenaltySaves: Boolean = statType == PlayerStatType.PENALTY_SAVES
    override val isSuspension: Boolean = statType == PlayerStatType.SUSPENSION
    /**
     * The throw flags test the SHOTS types: a SHOTS_ON_GOAL statistic sets isThrowsOnGoal, and
     * TOTAL_SHOTS sets isTotalThrows, so a search for a THROWS type name will not find these.
     */
    override val isThrowsOnGoal: Boolean = statType == PlayerStatType.SHOTS_ON_GOAL
    override val isThrowsOffGoal: Boolean = statType == PlayerStatType.SHOTS_OFF_GOAL
    override val isTotalThrows: Boolean = statType == PlayerStatType.TOTAL_SHOTS
    override val isDisciplinaries: Boolean = statType == PlayerStatType.DISCIPLINARIES
    /**
     * In the same way, NINE_METER_SHOTS sets isNineMeterThrows, while the 6-meter pair below test
     * GOALS_6_METER and THROWS_6_METER, with the number at the end.
     */
    override val isNineMeterThrows: Boolean = statType == PlayerStatType.NINE_METER_SHOTS
    override val isFieldThrows: Boolean = statType == PlayerStatType.FIELD_THROWS
    override val isFieldGoals: Boolean = statType == PlayerStatType.FIELD_GOALS
    override val is6MeterGoals: Boolean = statType == PlayerStatType.GOALS_6_METER
    override val is6MeterThrows: Boolean = statType == PlayerStatType.THROWS_6_METER
    /**
     * From here on, each goalkeeper flag tests its own GOALKEEPER_ type, apart from the plain
     * GOALS and SAVES flags above: a GOALKEEPER_WING_SAVES statistic sets isGoalkeeperWingSaves
     * only, not isSaves.
     */
    override val isGoalkeeperThrowsAgainst: Boolean = statType == PlayerStatType.GOALKEEPER_THROWS_AGAINST
    override val isGoalkeeperSevenMeterThrowsAgainst: Boolean = statType == PlayerStatType.GOALKEEPER_SEVEN_METER_THROWS_AGAINST
    override val isGoalkeeperGoals: Boolean = statType == PlayerStatType.GOALKEEPER_GOALS
    override val isGoalkeeperSevenMeterGoals: Boolean = statType == PlayerStatType.GOALKEEPER_SEVEN_METER_GOALS
    override val isGoalkeeperSixMeterGoals: Boolean = statType == PlayerStatType.GOALKEEPER_SIX_METER_GOALS
    override val isGoalkeeperNineMeterGoals: Boolean = statType == PlayerStatType.GOALKEEPER_NINE_METER_GOALS
    override val isGoalkeeperNineMeterSaves: Boolean = statType == PlayerStatType.GOALKEEPER_NINE_METER_SAVES
    override val isGoalkeeperWingGoals: Boolean = statType == PlayerStatType.GOALKEEPER_WING_GOALS
    override val isGoalkeeperWingSaves: Boolean = statType == PlayerStatType.GOALKEEPER_WING_SAVES
    override val isGoalkeeperPivotGoals: Boolean = statType == PlayerStatType.GOALKEEPER_PIVOT_GOALS
    override val isGoalkeeperFastbreakGoals: Boolean = statType == PlayerStatType.GOALKEEPER_FASTBREAK_GOALS
    override val isGoalkeeperFastbreakSaves: Boolean = statType == PlayerStatType.GOALKEEPER_FASTBREAK_SAVES
    override val isGoalkeeperFieldSaves: Boolean = statType == PlayerStatType.GOALKEEPER_FIELD_SAVES
    override val isGoalkeeperSixMeterSaves: Boolean = statType == PlayerStatType.GOALKEEPER_SIX_METER_SAVES
    override val isGoalkeeperPivotSaves: Boolean = statType == PlayerStatType.GOALKEEPER_PIVOT_SAVES
    override val isBlueCards: Boolean = statType == PlayerStatType.BLUE_CARDS
}
