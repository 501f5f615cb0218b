/*
 * A soccer video review is requested, with a non-null text reason.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam

interface VideoAssistantRefereeRequestEvent : Event<SoccerTeam> {
    val reason: String
}
