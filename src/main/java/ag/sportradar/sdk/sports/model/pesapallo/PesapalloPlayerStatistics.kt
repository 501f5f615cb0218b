/*
 * Pesapallo player statistics; it adds no members to PlayerStatistics.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface PesapalloPlayerStatistics : PlayerStatistics
