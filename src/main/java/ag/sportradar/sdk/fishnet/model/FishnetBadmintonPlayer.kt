/*
 * Gives a badminton player the shared FishnetTeamPlayer behaviour by fixing its details type to
 * BadmintonPlayerDetails, passing configuration and loadable environment straight through.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayer
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerDetails

class FishnetBadmintonPlayer(
    config: FishnetConfiguration,
    loadableEnvironment: LoadableEnvironment,
) :
    FishnetTeamPlayer<BadmintonPlayerDetails>(config, loadableEnvironment), BadmintonPlayer
