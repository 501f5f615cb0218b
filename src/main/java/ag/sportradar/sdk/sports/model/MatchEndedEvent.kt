/*
 * Generic marker event over team type T with no added members.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface MatchEndedEvent<T : Team<*>> : Event<T>
