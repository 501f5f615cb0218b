/*
 * Specialises FishnetTeam to HandballTeamDetails so it can serve as a HandballTeam. The
 * configuration, the resolver (which may be null) and the environment go to the base unchanged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTeamDetails

class FishnetHandballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<HandballTeamDetails>(config, resolver, environment), HandballTeam
