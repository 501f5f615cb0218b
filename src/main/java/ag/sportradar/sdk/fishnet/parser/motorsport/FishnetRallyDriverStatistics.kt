/*
 * Exposes one rally driver statistic with a single extra flag, isGap, which is stored once at
 * construction and is true only when the inherited statType equals MotorsportStatType.Gap.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics

internal class FishnetRallyDriverStatistics(
    mappedType: MotorsportStatMappedType,
    statisticsValue: StatisticsValue<*>
) : RallyDriverStatistics, FishnetMotorsportDriverStatistics(mappedType, statisticsValue) {

    override val isGap: Boolean = statType == MotorsportStatType.Gap
}
