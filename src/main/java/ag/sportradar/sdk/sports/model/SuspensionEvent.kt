/*
 * Suspension of a player for a whole-number duration, with the suspended team given separately and
 * nullable.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface SuspensionEvent<TTeam : Team<*>, TPL : TeamPlayer<*>> : Event<TTeam>, PlayerEvent<TPL> {
    val duration: Int

    val suspendedTeam: TTeam?
}
