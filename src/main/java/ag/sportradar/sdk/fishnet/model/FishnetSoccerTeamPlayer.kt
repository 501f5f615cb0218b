/*
 * Models a soccer player in a team by adding a preferred foot to the positional player behaviour
 * of FishnetPositionalTeamPlayer. When two records of a player are combined, merge lets the base
 * class merge the shared data first and then fills in the foot.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.soccer.PreferredFoot
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerPosition

internal class FishnetSoccerTeamPlayer(
        config: FishnetConfiguration,
        environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<SoccerPlayerDetails, SoccerPlayerPosition>(config, environment),
        SoccerPlayer {
    /**
     * Null means the foot is not known yet, and merge may fill it in later.
     */
    override var preferredFoot: PreferredFoot? = null

    override fun merge(player: TeamPlayer<SoccerPlayerDetails>) {
        super.merge(player)
        if (player is FishnetSoccerTeamPlayer) {
            // An existing value is kept. With RIGHT here and LEFT in the other player, this stays
            // RIGHT; with null here, it becomes LEFT. A player of any other class leaves the foot
            // unchanged.
            if (preferredFoot == null) preferredFoot = player.preferredFoot
        }
    }
}
