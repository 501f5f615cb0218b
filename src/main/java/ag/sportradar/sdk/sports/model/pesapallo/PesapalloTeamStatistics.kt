/*
 * Pesapallo team statistics; it adds no members to TeamStatistics.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamStatistics

interface PesapalloTeamStatistics : TeamStatistics
