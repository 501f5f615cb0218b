/*
 * Binds the generic team-tournament base to basketball match, team and details types and exposes
 * it as a BasketballTournament, adding no members of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTournament
import ag.sportradar.sdk.sports.model.basketball.BasketballTournamentDetails

open class FishnetBasketballTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<BasketballMatch, BasketballTeam, BasketballTournamentDetails>(environment),
    BasketballTournament
