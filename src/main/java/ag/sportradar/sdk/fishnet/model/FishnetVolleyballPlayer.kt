/*
 * Volleyball player model. All behaviour, including position handling, comes from the positional
 * team-player base, typed to volleyball details and positions, with config and environment passed
 * straight through.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayer
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerPosition

internal class FishnetVolleyballPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<VolleyballPlayerDetails, VolleyballPlayerPosition>(config, environment),
    VolleyballPlayer
