/*
 * Adds to MatchStatistics one Boolean query per soccer statistic kind, from goals to throw-ins;
 * none of them returns a count.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface SoccerMatchStatistics : MatchStatistics {
    fun isGoals(): Boolean
    fun isPenalties(): Boolean
    fun isYellowCards(): Boolean
    fun isYellowRedCards(): Boolean
    fun isRedCards(): Boolean
    /**
     * Also a plain Boolean, so this method yields no possession share or percentage.
     */
    fun isBallPossession(): Boolean
    fun isAttackingSituations(): Boolean
    fun isDangerousAttackingSituations(): Boolean
    fun isBallSafeSituations(): Boolean
    fun isShotsOnGoal(): Boolean
    fun isShotsOffGoal(): Boolean
    fun isShotsBlocked(): Boolean
    fun isOffsides(): Boolean
    fun isFouls(): Boolean
    fun isCornerKicks(): Boolean
    fun isFreeKicks(): Boolean
    /**
     * Goal attempts is a flag separate from the shots on, off and blocked flags above.
     */
    fun isGoalAttempts(): Boolean
    fun isGoalKicks(): Boolean
    fun isInjuries(): Boolean
    fun isSaves(): Boolean
    fun isSubstitutions(): Boolean
    fun isThrowIns(): Boolean
}
