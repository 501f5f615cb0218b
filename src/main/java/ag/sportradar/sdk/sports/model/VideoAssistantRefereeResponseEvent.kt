/*
 * A soccer video review is decided, with a non-null text outcome.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam

interface VideoAssistantRefereeResponseEvent : Event<SoccerTeam> {
    val outcome: String
}
