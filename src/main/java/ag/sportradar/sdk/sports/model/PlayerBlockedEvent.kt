/*
 * Block event naming the blocked and the blocking player, both nullable, which BlockEvent and
 * ThrowBlockedEvent specialise.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface PlayerBlockedEvent<T : Team<*>, TPL : TeamPlayer<*>> : Event<T>, PlayerEvent<TPL> {
    val blocked: TPL?

    val blocker: TPL?
}
