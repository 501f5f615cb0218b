/*
 * Marks the team statistic type for floorball, adding no members.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface FloorballTeamStatistics : TeamStatistics
