package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamStatistics

/**
 * Fishnet-backed implementation of [AussieRulesTeamStatistics].
 *
 * @property statKey Unique identifier of wrapped [StatisticsValue].
 * @property statisticsValue Wrapped [StatisticsValue].
 */
open class FishnetAussieRulesTeamStatistics(
    statKey: String,
    statisticsValue: StatisticsValue<out Any>
) : FishnetTeamStatistics(statKey, statisticsValue), AussieRulesTeamStatistics
