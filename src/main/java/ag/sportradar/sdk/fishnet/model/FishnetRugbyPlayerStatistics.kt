/*
 * Extends the generic player statistic with rugby checks that report which kind of statistic an
 * instance holds. Each flag is worked out once from the stat type passed in.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerStatistics

open class FishnetRugbyPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue),
    RugbyPlayerStatistics {

    /**
     * Each flag compares against a single constant, so at most one of them is true; a TRIES
     * statistic answers true only to isTries.
     */
    private val isTries = statType == PlayerStatType.TRIES
    private val isConversions = statType == PlayerStatType.CONVERSIONS
    private val isPenaltyGoals = statType == PlayerStatType.PENALTY_GOALS
    private val isDropGoals = statType == PlayerStatType.DROP_GOALS
    private val isPossession = statType == PlayerStatType.POSSESSION
    private val isPenaltiesConceded = statType == PlayerStatType.PENALTIES_CONCEDED
    private val isLineouts = statType == PlayerStatType.LINEOUTS
    private val isScrums = statType == PlayerStatType.SCRUMS
    private val isPenaltyTries = statType == PlayerStatType.PENALTY_TRIES
    private val isTurnovers = statType == PlayerStatType.TURNOVERS
    private val isYellowCards = statType == PlayerStatType.YELLOW_CARDS
    private val isYellowRedCards = statType == PlayerStatType.YELLOW_RED_CARDS
    private val isRedCards = statType == PlayerStatType.RED_CARDS

    /**
     * The accessors return the stored flags rather than comparing the type again.
     */
    override fun isConversions() = isConversions

    override fun isDropGoals() = isDropGoals

    override fun isLineouts() = isLineouts

    override fun isPenaltiesConceded() = isPenaltiesConceded

    override fun isPenaltyGoals() = isPenaltyGoals

    override fun isPenaltyTries() = isPenaltyTries

    override fun isPossession() = isPossession

    override fun isRedCards() = isRedCards

    override fun isScrums() = isScrums

    override fun isTries() = isTries

    override fun isTurnovers() = isTurnovers

    override fun isYellowCards() = isYellowCards

    override fun isYellowRedCards() = isYellowRedCards
}
