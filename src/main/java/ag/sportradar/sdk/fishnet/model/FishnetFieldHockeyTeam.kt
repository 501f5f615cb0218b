/*
 * Specializes the generic team model to field hockey details and the FieldHockeyTeam interface.
 * Configuration, an optional cross-request resolver and the environment are all passed straight to
 * FishnetTeam.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamDetails

internal class FishnetFieldHockeyTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<FieldHockeyTeamDetails>(config, resolver, environment), FieldHockeyTeam
