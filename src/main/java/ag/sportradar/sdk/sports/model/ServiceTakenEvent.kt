package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

/**
 * The contester takes over the service.
 */
interface ServiceTakenEvent : Event<TennisTeam>
