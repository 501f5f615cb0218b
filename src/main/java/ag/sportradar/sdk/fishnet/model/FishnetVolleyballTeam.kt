/*
 * Volleyball team model that passes the configuration, an optional cross-request resolver and the
 * loading environment unchanged to the shared team base, which supplies all behaviour for
 * volleyball team details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamDetails

internal class FishnetVolleyballTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<VolleyballTeamDetails>(config, resolver, environment),
    VolleyballTeam
