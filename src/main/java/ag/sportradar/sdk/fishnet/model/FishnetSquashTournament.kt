/*
 * Squash tournament that types FishnetTeamTournamentBase with SquashMatch, SquashTeam and
 * SquashTournamentDetails. It takes only the environment, adds no members and is open for
 * extension.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.squash.SquashTournament
import ag.sportradar.sdk.sports.model.squash.SquashTournamentDetails

open class FishnetSquashTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<SquashMatch, SquashTeam, SquashTournamentDetails>(environment),
    SquashTournament
