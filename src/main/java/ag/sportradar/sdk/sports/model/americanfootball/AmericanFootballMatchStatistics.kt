/*
 * Adds 25 parameterless Boolean queries to MatchStatistics, each named after an American football
 * figure such as yards, downs, efficiency or timeouts; nothing here limits how many may be true at
 * once.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A American football match statistic.
 */
interface AmericanFootballMatchStatistics : MatchStatistics {
    /**
     * These names match the val members of AmericanFootballTeamStatistics, but they are declared
     * as functions, so Kotlin callers need parentheses here and not there.
     */
    fun isExtraPointsTotalAttempted(): Boolean
    fun isExtraPointsTotalMade(): Boolean
    fun isFieldGoalsAttempted(): Boolean
    fun isFieldGoalsMade(): Boolean
    fun isFirstDownsTotal(): Boolean
    fun isFourthDownEfficiencyAttempted(): Boolean
    fun isFourthDownEfficiencyConverted(): Boolean
    /**
     * Percentage, Attempted and Converted are separate queries, so a caller interested in down
     * efficiency must test each one.
     */
    fun isFourthDownEfficiencyPercentage(): Boolean
    fun isGoalEfficiencyAttempted(): Boolean
    fun isNetYardsPassing(): Boolean
    fun isPassingAverageYards(): Boolean
    fun isPassingYards(): Boolean
    fun isPossessionTime(): Boolean
    fun isRedzoneEfficiencyAttempted(): Boolean
    fun isRedzoneEfficiencyPercentage(): Boolean
    fun isRedzoneEfficiencyTouchdowns(): Boolean
    fun isRemainingTimeouts(): Boolean
    fun isRushingAverage(): Boolean
    fun isRushingYards(): Boolean
    fun isThirdDownEfficiencyAttempted(): Boolean
    fun isThirdDownEfficiencyConverted(): Boolean
    fun isThirdDownEfficiencyPercentage(): Boolean
    fun isTotalYards(): Boolean
    fun isTouchdownsTotal(): Boolean
    fun isTurnovers(): Boolean
}
