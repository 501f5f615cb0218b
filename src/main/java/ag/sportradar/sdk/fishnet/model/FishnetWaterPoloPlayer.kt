/*
 * Exposes a positional team player as a WaterPoloPlayer, typed with water polo details and
 * positions, built from the Fishnet configuration and environment.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayer
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerPosition

internal class FishnetWaterPoloPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<WaterPoloPlayerDetails, WaterPoloPlayerPosition>(config, environment),
    WaterPoloPlayer
