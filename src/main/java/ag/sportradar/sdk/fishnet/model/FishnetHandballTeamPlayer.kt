/*
 * Makes a handball player from FishnetPositionalTeamPlayer by fixing its details to
 * HandballPlayerDetails and its position to HandballPlayerPosition. Both constructor arguments
 * pass straight to the base.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballPlayerDetails
import ag.sportradar.sdk.sports.model.handball.HandballPlayerPosition

class FishnetHandballTeamPlayer(
    config: FishnetConfiguration, environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<HandballPlayerDetails, HandballPlayerPosition>(
    config, environment
), HandballPlayer
