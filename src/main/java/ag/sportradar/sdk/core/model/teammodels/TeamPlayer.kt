/*
 * Describes a team player whose details load once. Its generic loaders take params and callbacks
 * typed to the broad TeamPlayerDetails type, cast them to the player's own detail type D, and pass
 * them to loadDetails.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Person

interface TeamPlayer<D: PlayerDetails> : Contester, Person, OneTimeLoadable<D, DetailsParams<D>>, MergeableTeamPlayer<D> {
    /**
     * Both values may be null.
     */
    val weight: Int?
    val height: Int?

    fun loadGenericDetails(params: DetailsParams<TeamPlayerDetails<*, *, *, *, *>>, callback: Callback<TeamPlayerDetails<*, *, *, *, *>>): CallbackHandler =
            loadDetails(params as DetailsParams<D>, callback as Callback<D>)

    /**
     * Generic types are erased at runtime, so these casts are unchecked and cannot fail here. A
     * mismatch between the details and D only shows up later, where the details are used.
     */
    fun loadGenericDetails(params: DetailsParams<TeamPlayerDetails<*, *, *, *, *>>): SimpleFuture<TeamPlayerDetails<*, *, *, *, *>> =
            loadDetails(params as DetailsParams<D>) as SimpleFuture<TeamPlayerDetails<*, *, *, *, *>>

    /**
     * Returns a url for the player's image, or null if there is none.
     */
    fun playerImageURL(): String?
}
