/*
 * Adds a playing position and a shirt number to the base team player and extends merging so that
 * another player's values can fill in these two fields.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails
import ag.sportradar.sdk.core.model.teammodels.PlayerPosition
import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.FishnetConfiguration

open class FishnetPositionalTeamPlayer<D : PlayerDetails, P>(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetTeamPlayer<D>(config, environment), PositionalTeamPlayer<P, D> where P : PlayerPosition {

    override var position: P? = null
    override var shirtNumber: Int? = null

    /**
     * The base merge runs first. The position and shirt number are copied only when the other
     * player is of this class or a subclass of it, and only into fields that are still null, so
     * values already set are kept.
     */
    override fun merge(player: TeamPlayer<D>) {
        super.merge(player)
        if (this.javaClass.isAssignableFrom(player.javaClass)) {
            (player as? PositionalTeamPlayer<*, *>)?.let { positionalPlayer ->
                if (position == null) {
                    position = positionalPlayer.position as? P
                }
                if (shirtNumber == null) {
                    shirtNumber = positionalPlayer.shirtNumber
                }
            }
        }
    }
}
