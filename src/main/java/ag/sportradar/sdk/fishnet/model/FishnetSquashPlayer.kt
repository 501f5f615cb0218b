/*
 * Squash player model that fixes FishnetTeamPlayer's details type to SquashPlayerDetails, passing
 * config and environment straight through and adding nothing.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.squash.SquashPlayer
import ag.sportradar.sdk.sports.model.squash.SquashPlayerDetails

class FishnetSquashPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetTeamPlayer<SquashPlayerDetails>(config, environment), SquashPlayer
