/*
 * Adapts the shared team model to rugby: it adds no members of its own, forwards its constructor
 * arguments to FishnetTeam with RugbyTeamDetails as the details type, and exposes the result as a
 * RugbyTeam.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamDetails

internal class FishnetRugbyTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<RugbyTeamDetails>(config, resolver, environment), RugbyTeam
