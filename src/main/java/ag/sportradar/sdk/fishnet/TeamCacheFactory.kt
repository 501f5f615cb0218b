/*
 * Builds a cache of teams keyed by Long id that fills misses through the resolver's team loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetTeam
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class TeamCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<Long, FishnetTeam<*>?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<Long, FishnetTeam<*>?> {
        // Shares the player cache's short TTL and 500-entry cap, and allows null so absent teams
        // are cached too.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(CrossRequestModelResolver.TTL_SHORT_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .entryCapacity(500)
            .loader(resolver.teamCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<Long, FishnetTeam<*>?>
    }
}
