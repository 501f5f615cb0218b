package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Announces the injury time, in minutes, added to the period.
 */
interface InjuryTimeEvent<T : Team<*>> : Event<T> {

    val injuryTimePlayed: Int
}
