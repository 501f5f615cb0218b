/*
 * Binds the generic team tournament base to rugby matches, teams and tournament details, and
 * exposes it as a RugbyTournament without adding members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.rugby.RugbyTournament
import ag.sportradar.sdk.sports.model.rugby.RugbyTournamentDetails

internal open class FishnetRugbyTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<RugbyMatch, RugbyTeam, RugbyTournamentDetails>(environment),
    RugbyTournament
