/*
 * Tournament details of a team sport, adding an optional defending champion and an optional list
 * of teams.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.TournamentDetails

interface TeamTournamentDetails<T : Match<*, *, *, *, *>, C : Team<*>, S : TeamSeason<out T, *>> : TournamentDetails<S> {
    val defendingChampion: C?

    val teams: List<C>?
}
