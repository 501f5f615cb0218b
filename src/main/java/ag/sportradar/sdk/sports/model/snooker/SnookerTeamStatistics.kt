/*
 * Snooker team statistics type; adds no members to TeamStatistics.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface SnookerTeamStatistics : TeamStatistics
