/*
 * Futsal team statistic that forwards key and value to the shared team-statistics base and derives
 * card flags from the key.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamStatistics

open class FishnetFutsalTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetTeamStatistics(statKey, statisticsValue), FutsalTeamStatistics {
    /**
     * Unlike the player version, these flags compare the raw key text exactly, so a key that
     * differs in case or spelling sets no flag.
     */
    private val isYellowCards = statKey == "yellow_cards"
    private val isYellowRedCards = statKey == "yellowred_cards"
    private val isRedCards = statKey == "red_cards"

    override fun isRedCards() = isRedCards
    override fun isYellowCards() = isYellowCards
    override fun isYellowRedCards() = isYellowRedCards
}
