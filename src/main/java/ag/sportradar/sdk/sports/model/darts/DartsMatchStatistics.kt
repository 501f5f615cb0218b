package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A darts match statistic.
 */
interface DartsMatchStatistics : MatchStatistics
