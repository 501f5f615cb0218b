/*
 * Futsal team model with no behaviour of its own; the configuration, the nullable cross-request
 * resolver and the environment are forwarded to the generic team base, typed to futsal team
 * details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamDetails

internal class FishnetFutsalTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment,
) : FishnetTeam<FutsalTeamDetails>(config, resolver, environment), FutsalTeam
