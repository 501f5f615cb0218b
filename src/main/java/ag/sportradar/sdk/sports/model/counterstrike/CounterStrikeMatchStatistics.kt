package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A Counter-Strike match statistic.
 */
interface CounterStrikeMatchStatistics : MatchStatistics
