/*
 * Corner event, and the side it was taken from may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface CornerEvent<T : Team<*>> : Event<T> {
    val side: CornerSide?
}
