/*
 * Beach volley player that takes all behaviour from FishnetTeamPlayer, typed with
 * BeachVolleyPlayerDetails and exposed as a BeachVolleyPlayer.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayer
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerDetails

class FishnetBeachVolleyPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetTeamPlayer<BeachVolleyPlayerDetails>(config, environment), BeachVolleyPlayer
