/*
 * Adds 13 parameterless Boolean queries to PlayerStatistics, named after passing, rushing,
 * receiving and defensive figures.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A American football player statistic.
 */
interface AmericanFootballPlayerStatistics : PlayerStatistics {
    /**
     * These are declared as functions, unlike the val flags of AmericanFootballPlayerPosition, so
     * calls need parentheses.
     */
    fun isPassingYards(): Boolean
    fun isRushingYards(): Boolean
    fun isReceivingYards(): Boolean
    fun isDefenseTackles(): Boolean
    fun isDefenseSacks(): Boolean
    fun isDefenseInterception(): Boolean
    fun isPassingAtempts(): Boolean
    fun isPassingCompletions(): Boolean
    fun isPassingTouchdowns(): Boolean
    fun isReceptions(): Boolean
    fun isReceivingTouchdown(): Boolean
    fun isRushingAttempts(): Boolean
    fun isRushingTouchdowns(): Boolean
}
