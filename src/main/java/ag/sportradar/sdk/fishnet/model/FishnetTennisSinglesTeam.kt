/*
 * Tennis singles team built on the shared team model with tennis team details, holding one
 * nullable player that is assigned after construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisSinglesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTeamDetails

internal class FishnetTennisSinglesTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) :
    FishnetTeam<TennisTeamDetails>(config, resolver, environment),
    TennisSinglesTeam {

    override var player: TennisPlayer? = null

    /**
     * Starts at -1 until a value is assigned, like the doubles team's field of the same name.
     */
    var tennisTeamId: Long = -1L
}
