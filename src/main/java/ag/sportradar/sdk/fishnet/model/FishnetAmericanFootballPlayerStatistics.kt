/*
 * Wraps one player statistic and tells which American football stat it is through a set of boolean
 * flags. Each flag is a private field set once at construction by comparing statType with a single
 * PlayerStatType value. The matching override returns that field, so the answers stay fixed after
 * the object is built.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerStatistics

/**
 * The key, type and value go unchanged to FishnetPlayerStatistics. Here statType is read only to
 * derive the flags, and the class stays open for subclassing.
 */
internal open class FishnetAmericanFootballPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), AmericanFootballPlayerStatistics {
    /**
     * For example, a statType of PASSING_YARDS makes isPassingYards() true, while the rushing and
     * receiving yards flags stay false.
     */
    private val isPassingYards = statType == PlayerStatType.PASSING_YARDS
    override fun isPassingYards() = isPassingYards
    private val isRushingYards = statType == PlayerStatType.RUSHING_YARDS
    override fun isRushingYards() = isRushingYards
    private val isReceivingYards = statType == PlayerStatType.RECEIVING_YARDS
    override fun isReceivingYards() = isReceivingYards
    /**
     * The defense flags cover tackles, sacks and interceptions. A statType outside all the values
     * compared in this class leaves every flag false.
     */
    private val isDefenseTackles = statType == PlayerStatType.DEFENSE_TACKLES
    override fun isDefenseTackles() = isDefenseTackles
    private val isDefenseSacks = statType == PlayerStatType.DEFENSE_SACKS
    override fun isDefenseSacks() = isDefenseSacks
    private val isDefenseInterception = statType == PlayerStatType.DEFENSE_INTERCEPTION
    override fun isDefenseInterception() = isDefenseInterception
    private val isPassingAtempts = statType == PlayerStatType.PASSING_ATEMPTS
    override fun isPassingAtempts() = isPassingAtempts
    private val isPassingCompletions = statType == PlayerStatType.PASSING_COMPLETIONS
    override fun isPassingCompletions() = isPassingCompletions
    private val isPassingTouchdowns = statType == PlayerStatType.PASSING_TOUCHDOWNS
    override fun isPassingTouchdowns() = isPassingTouchdowns
    private val isReceptions = statType == PlayerStatType.RECEPTIONS
    override fun isReceptions() = isReceptions
    private val isReceivingTouchdown = statType == PlayerStatType.RECEIVING_TOUCHDOWN
    override fun isReceivingTouchdown() = isReceivingTouchdown
    /**
     * Rushing attempts and rushing touchdowns are separate flags from rushing yards, so each one
     * matches only its own statType.
     */
    private val isRushingAttempts = statType == PlayerStatType.RUSHING_ATTEMPTS
    override fun isRushingAttempts() = isRushingAttempts
    private val isRushingTouchdowns = statType == PlayerStatType.RUSHING_TOUCHDOWNS
    override fun isRushingTouchdowns() = isRushingTouchdowns
}
