/*
 * Classifies a bandy team standings statistic by its key, setting boolean flags once at
 * construction that tell callers which table column the value belongs to.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.bandy.BandyTeamStatistics

open class FishnetBandyTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>,
) : FishnetTeamStatistics(statKey, statisticsValue), BandyTeamStatistics {
    /**
     * Each flag is an exact, case-sensitive match against a distinct literal, so at most one is
     * true; a key such as "Position" or an unknown key leaves every flag false.
     */
    override val isPosition = statKey == "position"
    override val isMatchesPlayed = statKey == "played"
    override val isWins = statKey == "win"
    override val isDraws = statKey == "draw"
    override val isLosses = statKey == "loss"
    override val isGoalsFor = statKey == "goalsfor"
    override val isGoalsAgainst = statKey == "goalsagainst"
    override val isGoalDifference = statKey == "goaldifference"
    override val isPoints = statKey == "points"
}
