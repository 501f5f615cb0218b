/*
 * Describes a team tournament whose details load once. Its generic loaders accept wildcard-typed
 * params and callbacks, cast them to the tournament's own detail type D, and delegate to
 * loadDetails.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Tournament

interface TeamTournament<out T : Match<*, *, *, *, *>, out C: Team<*>, D: TeamTournamentDetails<out T, out C, *>> : OneTimeLoadable<D, DetailsParams<D>>, Tournament {
    /**
     * Because of erasure these casts always succeed, so a wrong detail type is not caught at this
     * call.
     */
    fun loadGenericDetails(params: DetailsParams<TeamTournamentDetails<Match<*, *, *, *, *>, *, *>>, callback: Callback<TeamTournamentDetails<Match<*, *, *, *, *>, *, *>>): CallbackHandler =
            loadDetails(params as DetailsParams<D>, callback as Callback<D>)

    /**
     * Returns the same future that loadDetails returns, retyped to the generic tournament details.
     */
    fun loadGenericDetails(params: DetailsParams<TeamTournamentDetails<Match<*, *, *, *, *>, *, *>>): SimpleFuture<TeamTournamentDetails<Match<*, *, *, *, *>, *, *>> =
            loadDetails(params as DetailsParams<D>) as SimpleFuture<TeamTournamentDetails<Match<*, *, *, *, *>, *, *>>
}
