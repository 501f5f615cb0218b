/*
 * Foul event with a player accessor from PlayerEvent and a separate fouling player, both nullable.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface FoulEvent<C : Team<*>, TPL : TeamPlayer<*>> : Event<C>, PlayerEvent<TPL> {
    val fouling: TPL?
}
