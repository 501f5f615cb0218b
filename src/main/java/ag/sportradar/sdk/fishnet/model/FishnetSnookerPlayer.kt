/*
 * Snooker player model that reuses the team player base with snooker player details and adds the
 * SnookerPlayer interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayer
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerDetails

class FishnetSnookerPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetTeamPlayer<SnookerPlayerDetails>(config, environment), SnookerPlayer
