/*
 * Base motorsport statistic, typed by MotorsportStatType through EnumStatistics, with three shared
 * Boolean checks; the driver and team statistics types of each series below extend it.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.EnumStatistics

interface MotorsportStatistics : EnumStatistics<MotorsportStatType> {
    /**
     * type is deprecated in favour of statType.
     */
    @Deprecated(message = "type is deprecated", replaceWith = ReplaceWith(expression = "statType"))
    val type: MotorsportStatType

    fun isPoints(): Boolean

    fun isPosition(): Boolean

    fun isVictories(): Boolean
}
