/*
 * Speedway driver statistics type; adds nothing to PlayerStatistics.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface SpeedwayDriverStatistics : PlayerStatistics
