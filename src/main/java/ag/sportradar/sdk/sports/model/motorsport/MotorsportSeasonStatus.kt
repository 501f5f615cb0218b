/*
 * Season status that adds three Boolean phase properties to the base Status.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Status

interface MotorsportSeasonStatus : Status {
    val isNotStarted: Boolean
    val isActive: Boolean
    val isEnded: Boolean
}
