package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.core.model.TournamentStage

/**
 * Team details with the squad, each player's roles in team TM and the home venue.
 */
interface SquadTeamDetails<TM : Team<*>, T : Match<*, *, *, *, *>, S : TournamentStage, P : TeamPlayer<*>> :
    TeamDetails<T, S> {
    val squad: List<P>?
    val roles: Map<P, List<TeamPlayerRole<TM>>>?
    val homeVenue: Stadium?
}
