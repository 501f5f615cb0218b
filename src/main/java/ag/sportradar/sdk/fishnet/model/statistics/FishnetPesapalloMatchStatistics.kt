/*
 * Pesapallo match statistic built on FishnetMatchStatistics that adds one query, which reports
 * whether the statistic is ball possession.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatistics

internal class FishnetPesapalloMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), PesapalloMatchStatistics {

    /**
     * Computed once from statType; it is false for any other type.
     */
    private val isBallPossession = statType == MatchStatType.BALL_POSSESSION

    override fun isBallPossession() = isBallPossession
}
