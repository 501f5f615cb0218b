package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics

/**
 * A Aussie rules match statistic.
 */
interface AussieRulesMatchStatistics : MatchStatistics
