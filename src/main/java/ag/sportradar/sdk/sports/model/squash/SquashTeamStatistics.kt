/*
 * Squash team statistics type; adds nothing to TeamStatistics.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface SquashTeamStatistics : TeamStatistics
