/*
 * Squash player statistics type; adds nothing to PlayerStatistics.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

interface SquashPlayerStatistics : PlayerStatistics
