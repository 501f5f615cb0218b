/*
 * Marks ice hockey team statistics as a type, adding nothing to TeamStatistics.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface IceHockeyTeamStatistics : TeamStatistics
