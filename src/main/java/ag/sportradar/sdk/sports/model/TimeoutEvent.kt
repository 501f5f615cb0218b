package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * The contester takes a timeout.
 */
interface TimeoutEvent<T : Team<*>> : Event<T>
