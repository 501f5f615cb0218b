/*
 * Adds a single Boolean gap check, declared as a property.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics

interface RallyDriverStatistics : MotorsportDriverStatistics {
    val isGap: Boolean
}
