/*
 * Exposes one NASCAR driver statistic as boolean flags, each true when the statType inherited from
 * FishnetMotorsportDriverStatistics equals the matching MotorsportStatType.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics

internal class FishnetNascarDriverStatistics(
    mappedType: MotorsportStatMappedType,
    statisticsValue: StatisticsValue<*>
) : NascarDriverStatistics, FishnetMotorsportDriverStatistics(mappedType, statisticsValue) {

    /**
     * Each flag is computed once and stored, after the superclass constructor has run; a stat type
     * other than these eight leaves all of them false.
     */
    override val isBonusPoints: Boolean = statType == MotorsportStatType.BonusPoints
    override val isLaps: Boolean = statType == MotorsportStatType.Laps
    override val isGrid: Boolean = statType == MotorsportStatType.Grid
    override val isLapsLed: Boolean = statType == MotorsportStatType.LapsLed
    override val isGap: Boolean = statType == MotorsportStatType.Gap
    override val isStatus: Boolean = statType == MotorsportStatType.Status
    override val isTop5: Boolean = statType == MotorsportStatType.Top5
    override val isTop10: Boolean = statType == MotorsportStatType.Top10
}
