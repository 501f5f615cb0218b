/*
 * Adds race-count and time flags to the shared motorsport flags. isRaces starts from statType but
 * setRaces can change it, so it may later disagree with statType.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType

/**
 * Fishnet implementation of [MotorsportDriverStatistics].
 */
@Suppress("UNCHECKED_CAST")
internal abstract class FishnetMotorsportDriverStatistics(mappedType: MotorsportStatMappedType,
                                                          statisticsValue: StatisticsValue<out Any>)
    : FishnetMotorsportStatistics(mappedType, statisticsValue), MotorsportDriverStatistics {

    /**
     * Declared var, unlike isTime, so setRaces can override the value derived from statType.
     */
    private var isRaces = statType == MotorsportStatType.Races
    private val isTime = statType == MotorsportStatType.Time

    override fun isRaces(): Boolean {
        return isRaces
    }

    override fun isTime(): Boolean {
        return isTime
    }

    fun setRaces(isRaces: Boolean) {
        this.isRaces = isRaces
    }
}
