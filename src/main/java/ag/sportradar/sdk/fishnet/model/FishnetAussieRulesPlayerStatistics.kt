package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerStatistics

/**
 * Fishnet-backed implementation of [AussieRulesPlayerStatistics].
 *
 * @property statKey Unique identifier of wrapped [StatisticsValue].
 * @property statType Type of [StatisticsValue] wrapping [AussieRulesPlayerStatistics].
 * @property statisticsValue Wrapped [StatisticsValue].
 */
open class FishnetAussieRulesPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue),
    AussieRulesPlayerStatistics
