/*
 * Futsal player model that fixes the details and position types to futsal ones; the configuration
 * and environment go straight to the positional team-player base, which supplies all behaviour.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayer
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerPosition

internal class FishnetFutsalPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment,
) : FishnetPositionalTeamPlayer<FutsalPlayerDetails, FutsalPlayerPosition>(config, environment), FutsalPlayer
