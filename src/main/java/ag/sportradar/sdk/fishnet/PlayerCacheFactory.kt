/*
 * Builds a cache of team players keyed by id-and-sport pair that fills misses through the
 * resolver's player loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetTeamPlayer
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class PlayerCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<CrossRequestModelResolver.IDSportPair, FishnetTeamPlayer<*>?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<CrossRequestModelResolver.IDSportPair, FishnetTeamPlayer<*>?> {
        // Uses the shorter shared TTL and a 500-entry cap; null loader results are kept, so an
        // unknown player is not reloaded until it expires or is evicted.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(CrossRequestModelResolver.TTL_SHORT_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .entryCapacity(500)
            .loader(resolver.playerCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<CrossRequestModelResolver.IDSportPair, FishnetTeamPlayer<*>?>
    }
}
