/*
 * Marks the team statistic type for field hockey, adding no members.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface FieldHockeyTeamStatistics : TeamStatistics
