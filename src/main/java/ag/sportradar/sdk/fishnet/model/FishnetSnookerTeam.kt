/*
 * Snooker team model that hands its configuration, the optional cross-request resolver and the
 * environment to the team base, typed with snooker team details and exposed as SnookerTeam.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.snooker.SnookerTeamDetails

class FishnetSnookerTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) :
    FishnetTeam<SnookerTeamDetails>(config, resolver, environment), SnookerTeam
