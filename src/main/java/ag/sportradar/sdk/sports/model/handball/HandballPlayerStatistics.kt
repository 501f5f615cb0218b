/*
 * Extends PlayerStatistics with handball player statistics, each exposed only as a Boolean
 * property. The interface declares no methods, no defaults and no relations between flags, so each
 * one must be read on its own.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * Every one of the 45 properties is abstract, so a new flag added here must be overridden in each
 * implementing class before it compiles.
 */
interface HandballPlayerStatistics : PlayerStatistics {
    val isGoals: Boolean
    val isAssists: Boolean
    val isGoalPoints: Boolean
    val isSteals: Boolean
    val isSaves: Boolean
    val isPenaltySaves: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
    val isBlueCards: Boolean
    val isNumberOfCardsFirstHalf: Boolean
    val isNumberOfCardsSecondHalf: Boolean
    val isTechnicalFaults: Boolean
    val isSuspension: Boolean
    val isDisciplinaries: Boolean
    val isSubstitutedIn: Boolean
    val isSubstitutedOut: Boolean
    val isThrowsOnGoal: Boolean
    val isThrowsOffGoal: Boolean
    val isTotalThrows: Boolean
    val isFieldThrows: Boolean
    val isFieldGoals: Boolean
    val isNineMeterThrows: Boolean
    val isNineMeterGoals: Boolean
    val is6MeterThrows: Boolean
    val is6MeterGoals: Boolean
    val isBackcourtShots: Boolean
    val isBackcourtGoals: Boolean
    /**
     * The goalkeeper properties from here on share the interface with the outfield flags. Every
     * HandballPlayerStatistics object therefore exposes them, whatever the player's position.
     */
    val isGoalkeeperThrowsAgainst: Boolean
    val isGoalkeeperSevenMeterThrowsAgainst: Boolean
    val isGoalkeeperGoals: Boolean
    val isGoalkeeperSevenMeterGoals: Boolean
    val isGoalkeeperSixMeterGoals: Boolean
    val isGoalkeeperNineMeterGoals: Boolean
    val isGoalkeeperWingGoals: Boolean
    val isGoalkeeperPivotGoals: Boolean
    val isGoalkeeperFastbreakGoals: Boolean
    val isGoalkeeperBackcourtGoals: Boolean
    val isGoalkeeperNineMeterSaves: Boolean
    val isGoalkeeperWingSaves: Boolean
    val isGoalkeeperFastbreakSaves: Boolean
    val isGoalkeeperFieldSaves: Boolean
    val isGoalkeeperSixMeterSaves: Boolean
    val isGoalkeeperPivotSaves: Boolean
    val isGoalkeeperBackcourtSaves: Boolean
}
