package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Reports the number of spectators at the venue.
 */
interface AttendanceEvent : Event<Team<*>> {

    val attendance: Int
}
