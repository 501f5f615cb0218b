/*
 * Signals that a timeout ended; it adds no members beyond Event.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface TimeoutOverEvent<T : Team<*>> : Event<T>
