/*
 * Extends TeamStatistics with ten Boolean handball properties covering goals, saves, steals,
 * faults, six-meter play and cards. None of them carries a numeric value.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface HandballTeamStatistics : TeamStatistics {
    val isGoals: Boolean
    val isSaves: Boolean
    val isSteals: Boolean
    val isTechnicalFaults: Boolean
    val is6MeterGoals: Boolean
    val is6MeterThrows: Boolean
    val isYellowCards: Boolean
    val isYellowRedCards: Boolean
    val isRedCards: Boolean
    val isBlueCards: Boolean
}
