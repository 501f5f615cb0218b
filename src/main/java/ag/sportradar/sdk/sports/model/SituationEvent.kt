/*
 * Event carrying an optional situation typed to the event's team.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface SituationEvent<T : Team<*>> : Event<T> {
    val situation: Situation<T>?
}
