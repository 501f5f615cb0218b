/*
 * Adapts FishnetPositionalTeamPlayer to ice hockey by fixing its details type to
 * IceHockeyPlayerDetails and its position type to IceHockeyPlayerPosition. The class adds no
 * members and only forwards configuration and environment.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayer
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerPosition

internal class FishnetIceHockeyTeamPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<IceHockeyPlayerDetails, IceHockeyPlayerPosition>(config, environment),
    IceHockeyPlayer
