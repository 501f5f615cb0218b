/*
 * Rugby match statistic built on FishnetMatchStatistics. Thirteen flags are each set once at
 * construction by comparing statType with one MatchStatType constant, and each interface query
 * returns its flag. At most one flag is true, and a type outside these thirteen leaves all of them
 * false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchStatistics

internal class FishnetRugbyMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), RugbyMatchStatistics {

    private val isTries = statType == MatchStatType.TRIES
    private val isConversions = statType == MatchStatType.CONVERSIONS
    private val isPenaltyGoals = statType == MatchStatType.PENALTY_GOALS
    private val isDropGoals = statType == MatchStatType.DROP_GOALS
    /**
     * isPossession tests the shared BALL_POSSESSION constant, the same one the soccer and
     * pesapallo classes test.
     */
    private val isPossession = statType == MatchStatType.BALL_POSSESSION
    private val isPenaltiesConceded = statType == MatchStatType.PENALTIES_CONCEDED
    private val isLineouts = statType == MatchStatType.LINEOUTS
    private val isScrums = statType == MatchStatType.SCRUMS
    /**
     * Penalty tries have their own constant, so a PENALTY_TRIES statistic reports false from
     * isTries.
     */
    private val isPenaltyTries = statType == MatchStatType.PENALTY_TRIES
    private val isTurnovers = statType == MatchStatType.TURNOVERS
    /**
     * YELLOW_RED_CARDS is a separate type, so such a statistic sets neither isYellowCards nor
     * isRedCards.
     */
    private val isYellowCards = statType == MatchStatType.YELLOW_CARDS
    private val isYellowRedCards = statType == MatchStatType.YELLOW_RED_CARDS
    private val isRedCards = statType == MatchStatType.RED_CARDS

    override fun isTries() = isTries

    override fun isConversions() = isConversions

    override fun isPenaltyGoals() = isPenaltyGoals

    override fun isDropGoals() = isDropGoals

    override fun isPossession() = isPossession

    override fun isPenaltiesConceded() = isPenaltiesConceded

    override fun isLineouts() = isLineouts

    override fun isScrums() = isScrums

    override fun isPenaltyTries() = isPenaltyTries

    override fun isTurnovers() = isTurnovers

    override fun isYellowCards() = isYellowCards

    override fun isYellowRedCards() = isYellowRedCards

    override fun isRedCards() = isRedCards
}
