/*
 * Eleven Boolean checks declared as functions, called with parentheses, whereas
 * NascarDriverStatistics and RallyDriverStatistics declare theirs as properties read without them.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics

interface MotorbikesDriverStatistics : MotorsportDriverStatistics {
    fun isBikeNumber(): Boolean
    fun isFastestLapTime(): Boolean
    fun isLaps(): Boolean
    fun isStatus(): Boolean
    fun isRacesWithPoints(): Boolean
    fun isPolePositions(): Boolean
    fun isPodiums(): Boolean
    fun isFastestLaps(): Boolean
    fun isVictoryPoleAndFastestLap(): Boolean
    fun isPitStopCount(): Boolean
    fun isGrid(): Boolean
}
