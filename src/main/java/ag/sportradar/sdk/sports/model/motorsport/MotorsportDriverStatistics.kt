/*
 * Driver statistics contract that adds two Boolean checks to MotorsportStatistics.
 */
package ag.sportradar.sdk.sports.model.motorsport

interface MotorsportDriverStatistics : MotorsportStatistics {
    fun isRaces(): Boolean
    fun isTime(): Boolean
}
