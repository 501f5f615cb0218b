/*
 * Ends a suspension and names the suspended team, which may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team

interface SuspensionOverEvent<TTeam : Team<*>> : Event<TTeam> {
    val suspendedTeam: TTeam?
}
