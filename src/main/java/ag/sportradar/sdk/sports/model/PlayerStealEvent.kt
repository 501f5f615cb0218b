/*
 * Steal event naming the player who lost the ball and the stealer, both nullable.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface PlayerStealEvent<T : Team<*>, TPL : TeamPlayer<*>> : Event<T>, PlayerEvent<TPL> {
    val lost: TPL?

    val stealer: TPL?
}
