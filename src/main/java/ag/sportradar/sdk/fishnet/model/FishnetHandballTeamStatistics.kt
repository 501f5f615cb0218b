/*
 * Wraps one handball team statistic and flags which kind it is. Unlike the player statistics,
 * which test a typed stat, these flags compare the raw statKey string exactly, case and
 * underscores included, once at construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.handball.HandballTeamStatistics

open class FishnetHandballTeamStatistics(
    statKey: String, statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), HandballTeamStatistics {
    /**
     * For example, the key "six_meter_shots" sets only is6MeterThrows, while "Saves" or
     * "technical_faults" sets no flag at all.
     */
    override val isSaves: Boolean = statKey == "saves"
    override val isSteals: Boolean = statKey == "steals"
    override val isTechnicalFaults: Boolean = statKey == "technicalfaults"
    override val is6MeterGoals: Boolean = statKey == "six_meter_goals"
    override val is6MeterThrows: Boolean = statKey == "six_meter_shots"
    override val isYellowCards: Boolean = statKey == "yellow_cards"
    override val isYellowRedCards: Boolean = statKey == "yellowred_cards"
    override val isRedCards: Boolean = statKey == "red_cards"
    override val isGoals: Boolean = statKey == "goals"
    override val isBlueCards: Boolean = statKey == "blue_cards"
}
