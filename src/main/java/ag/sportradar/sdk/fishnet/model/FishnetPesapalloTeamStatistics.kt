/*
 * A pesapallo team statistic entry that passes its key and value unchanged to the base.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamStatistics

open class FishnetPesapalloTeamStatistics(statKey: String, statisticsValue: StatisticsValue<Any>)
    : FishnetTeamStatistics(statKey, statisticsValue), PesapalloTeamStatistics
