/*
 * Binds the positional team player to field hockey details and FieldHockeyPlayerPosition and
 * exposes it as a FieldHockeyPlayer. Configuration and environment are passed to the superclass.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayer
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerPosition

internal class FishnetFieldHockeyTeamPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetPositionalTeamPlayer<FieldHockeyPlayerDetails, FieldHockeyPlayerPosition>(config, environment),
    FieldHockeyPlayer
