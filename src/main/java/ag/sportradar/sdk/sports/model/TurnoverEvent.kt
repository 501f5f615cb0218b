/*
 * Turnover event carrying a non-null text reason for the turnover.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface TurnoverEvent<T : Team<*>> : Event<T> {
    val reason: String
}
