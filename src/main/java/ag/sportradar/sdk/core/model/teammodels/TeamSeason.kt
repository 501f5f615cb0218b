/*
 * Describes a season of team matches whose details load once. Its generic loaders accept params
 * typed to any match and cast them to D before calling loadDetails.
 */
package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Season

interface TeamSeason<out C: Match<*, *, *, *, *>, D : TeamSeasonDetails<out C>> : Season, OneTimeLoadable<D, DetailsParams<D>> {
    /**
     * Returns whatever handler loadDetails gives back. The casts to D are not checked at runtime.
     */
    fun loadGenericDetails(params: DetailsParams<TeamSeasonDetails<Match<*,*,*,*,*>>>, callback: Callback<TeamSeasonDetails<Match<*,*,*,*,*>>>): CallbackHandler =
            loadDetails(params as DetailsParams<D>, callback as Callback<D>)

    /**
     * Casts the typed future back to the generic season details type.
     */
    fun loadGenericDetails(params: DetailsParams<TeamSeasonDetails<Match<*,*,*,*,*>>>): SimpleFuture<TeamSeasonDetails<Match<*,*,*,*,*>>> =
            loadDetails(params as DetailsParams<D>) as SimpleFuture<TeamSeasonDetails<Match<*,*,*,*,*>>>
}
