/*
 * Match statistics for water polo that add nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

interface WaterPoloMatchStatistics : MatchStatistics
