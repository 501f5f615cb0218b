/*
 * Wraps one soccer team statistic and works out its kind from the raw statKey string, exposing the
 * result as boolean flags. The key and value pass unchanged to FishnetTeamStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamStatistics

internal open class FishnetSoccerTeamStatistics(
        statKey: String,
        statisticsValue: StatisticsValue<*>
) : FishnetTeamStatistics(statKey, statisticsValue), SoccerTeamStatistics {
    /**
     * The comparisons are exact and case-sensitive and are made once at construction, so "Goals"
     * sets no flag. A key that is not listed leaves every flag false.
     */
    override val isPenalties: Boolean = statKey == "penalties"
    override val isShotsOnGoal: Boolean = statKey == "shots_on_goal"
    override val isShotsOffGoal: Boolean = statKey == "shots_off_goal"
    override val isShotsBlocked: Boolean = statKey == "shots_blocked"
    /**
     * Both the singular and the plural spelling count as offsides.
     */
    override val isOffsides: Boolean = statKey == "offside" || statKey == "offsides"
    override val isYellowCards: Boolean = statKey == "yellow_cards"
    override val isYellowRedCards: Boolean = statKey == "yellowred_cards"
    override val isRedCards: Boolean = statKey == "red_cards"
    override val isGoals: Boolean = statKey == "goals"
}
