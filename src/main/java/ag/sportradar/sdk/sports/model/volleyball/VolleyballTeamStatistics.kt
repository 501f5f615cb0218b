/*
 * Team statistics for volleyball that add nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface VolleyballTeamStatistics : TeamStatistics
