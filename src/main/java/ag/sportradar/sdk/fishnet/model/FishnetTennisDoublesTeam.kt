/*
 * Tennis doubles team built on the shared team model with tennis team details, carrying its two
 * players as nullable fields that stay null until assigned after construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.tennis.TennisDoublesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisTeamDetails

internal class FishnetTennisDoublesTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) :
    FishnetTeam<TennisTeamDetails>(config, resolver, environment),
    TennisDoublesTeam {

    override var player1: TennisPlayer? = null

    override var player2: TennisPlayer? = null

    /**
     * Starts at -1, marking the value as unassigned until it is set.
     */
    var tennisTeamId: Long = -1L
}
