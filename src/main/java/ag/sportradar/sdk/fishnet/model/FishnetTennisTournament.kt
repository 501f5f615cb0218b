/*
 * Tennis tournament with no members of its own: the team-tournament base, typed to tennis matches,
 * teams and details, supplies all behaviour behind the tennis interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournament
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentDetails

internal open class FishnetTennisTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<TennisMatch, TennisTeam, TennisTournamentDetails>(environment), TennisTournament
