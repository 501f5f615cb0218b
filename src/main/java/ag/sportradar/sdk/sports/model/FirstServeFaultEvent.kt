package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

/**
 * The server missed the first serve; a second serve follows.
 */
interface FirstServeFaultEvent : Event<TennisTeam>
