/*
 * Speedway race statistics type; adds nothing to MatchStatistics.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface SpeedwayRaceStatistics : MatchStatistics
