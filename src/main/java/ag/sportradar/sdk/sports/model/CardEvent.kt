/*
 * A card shown to a player, combining a team event with the player accessor.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface CardEvent<T : Team<*>> : Event<T>, PlayerEvent<TeamPlayer<*>> {
    val card: Card
}
