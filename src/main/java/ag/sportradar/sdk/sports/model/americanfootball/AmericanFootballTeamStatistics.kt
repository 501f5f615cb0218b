/*
 * Adds 25 Boolean properties to TeamStatistics, named after American football team figures; they
 * repeat the function names of AmericanFootballMatchStatistics one for one.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

/**
 * A American football team statistic.
 */
interface AmericanFootballTeamStatistics : TeamStatistics {
    /**
     * On the JVM each is-prefixed val compiles to a getter with the same name, such as
     * isTurnovers(), so Java callers see the same signatures as in
     * AmericanFootballMatchStatistics.
     */
    val isExtraPointsTotalAttempted: Boolean
    val isExtraPointsTotalMade: Boolean
    val isFieldGoalsAttempted: Boolean
    val isFieldGoalsMade: Boolean
    val isFirstDownsTotal: Boolean
    val isFourthDownEfficiencyAttempted: Boolean
    val isFourthDownEfficiencyConverted: Boolean
    val isFourthDownEfficiencyPercentage: Boolean
    val isGoalEfficiencyAttempted: Boolean
    val isNetYardsPassing: Boolean
    val isPassingAverageYards: Boolean
    val isPassingYards: Boolean
    val isPossessionTime: Boolean
    val isRedzoneEfficiencyAttempted: Boolean
    val isRedzoneEfficiencyPercentage: Boolean
    val isRedzoneEfficiencyTouchdowns: Boolean
    val isRemainingTimeouts: Boolean
    val isRushingAverage: Boolean
    val isRushingYards: Boolean
    val isThirdDownEfficiencyAttempted: Boolean
    val isThirdDownEfficiencyConverted: Boolean
    val isThirdDownEfficiencyPercentage: Boolean
    val isTotalYards: Boolean
    val isTouchdownsTotal: Boolean
    val isTurnovers: Boolean
}
