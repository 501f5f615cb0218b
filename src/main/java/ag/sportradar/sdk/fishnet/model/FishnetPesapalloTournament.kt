/*
 * Specialises the team tournament base to pesapallo matches, teams and tournament details; it is
 * open to subclassing and adds no members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournamentDetails

open class FishnetPesapalloTournament(environment: LoadableEnvironment)
    : FishnetTeamTournamentBase<PesapalloMatch, PesapalloTeam, PesapalloTournamentDetails>(environment),
    PesapalloTournament
