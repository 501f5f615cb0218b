/*
 * Classifies one rugby team statistic by its key: FishnetTeamStatistics takes the key and value,
 * and this class sets a boolean flag for each known rugby key.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamStatistics

internal class FishnetRugbyTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue), RugbyTeamStatistics {

    override val isTries: Boolean
    override val isConversions: Boolean
    override val isPenaltyGoals: Boolean
    override val isDropGoals: Boolean
    override val isPossession: Boolean
    override val isPenaltiesConceded: Boolean
    override val isLineouts: Boolean
    override val isScrums: Boolean
    override val isPenaltyTries: Boolean
    override val isTurnovers: Boolean
    override val isYellowCards: Boolean
    override val isYellowRedCards: Boolean
    override val isRedCards: Boolean

    /**
     * Each flag is true only for an exact, case-sensitive match, so at most one flag is set and an
     * unknown key such as "Tries" leaves all of them false.
     */
    init {
        isTries = statKey == "tries"
        isConversions = statKey == "conversions"
        isPenaltyGoals = statKey == "penalty_goals"
        isDropGoals = statKey == "drop_goals"
        isPossession = statKey == "possession"
        isPenaltiesConceded = statKey == "penalties_conceded"
        isLineouts = statKey == "lineouts"
        isScrums = statKey == "scrums"
        isPenaltyTries = statKey == "penalty_tries"
        isTurnovers = statKey == "turnovers"
        isYellowCards = statKey == "yellow_cards"
        // The combined key "yellowred_cards" sets only isYellowRedCards, not isYellowCards or
        // isRedCards.
        isYellowRedCards = statKey == "yellowred_cards"
        isRedCards = statKey == "red_cards"
    }
}
