/*
 * Adds eight Boolean checks to the driver statistics contract; they are properties, so callers
 * read isGap rather than calling isGap().
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics

interface NascarDriverStatistics : MotorsportDriverStatistics {
    val isBonusPoints: Boolean
    val isLaps: Boolean
    val isGrid: Boolean
    val isLapsLed: Boolean
    val isGap: Boolean
    val isStatus: Boolean
    val isTop5: Boolean
    val isTop10: Boolean
}
