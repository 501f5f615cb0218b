package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * A player returns to play after an injury.
 */
interface BackFromInjuryEvent : Event<Team<*>>
