/*
 * Adds social media URLs to the generic team player and carries them across when two player
 * objects are merged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.PlayerDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.esports.ESportsPlayer
import ag.sportradar.sdk.sports.model.esports.SocialMediaUrls

internal open class FishnetESportsPlayer<D : PlayerDetails>(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetTeamPlayer<D>(config, environment), ESportsPlayer<D> {

    /**
     * Null until it is assigned or taken over from another player by merge.
     */
    override var mediaUrls: SocialMediaUrls? = null

    /**
     * The superclass merge runs first, and only then are the media URLs considered.
     */
    override fun merge(player: TeamPlayer<D>) {
        super.merge(player)

        // URLs are copied only when the other player's runtime class is this class or a subclass
        // of it. For example, a FishnetDotaPlayer merging a plain FishnetESportsPlayer skips this
        // step.
        if (javaClass.isAssignableFrom(player::class.java)) {
            val esportsPlayer = player as? ESportsPlayer<*>

            // Own media URLs win; the other player's are only taken when none are set
            if (esportsPlayer != null) {
                if (mediaUrls == null) {
                    mediaUrls = esportsPlayer.mediaUrls
                }
            }
        }
    }
}
