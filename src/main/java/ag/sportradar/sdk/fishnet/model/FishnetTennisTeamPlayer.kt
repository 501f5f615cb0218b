/*
 * Tennis team-player model built on the shared team-player base, with a surname and team id that
 * callers set after construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails

internal class FishnetTennisTeamPlayer(
        config: FishnetConfiguration,
        environment: LoadableEnvironment
) : FishnetTeamPlayer<TennisPlayerDetails>(config, environment), TennisPlayer {
    internal var surname: String? = null
    /**
     * Stays -1 until a caller assigns it.
     */
    override var teamId: Long = -1
}
