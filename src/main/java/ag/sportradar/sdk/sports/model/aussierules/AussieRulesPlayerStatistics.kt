package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics

/**
 * A Aussie rules player statistic.
 */
interface AussieRulesPlayerStatistics : PlayerStatistics
