/*
 * Binds the positional team player to floorball details and FloorballPlayerPosition and exposes it
 * as a FloorballPlayer. Configuration and environment are passed to FishnetPositionalTeamPlayer.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayer
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerPosition

internal class FishnetFloorballPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetPositionalTeamPlayer<FloorballPlayerDetails, FloorballPlayerPosition>(config, environment), FloorballPlayer
