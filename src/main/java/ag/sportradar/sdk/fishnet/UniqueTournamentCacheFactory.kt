/*
 * Builds a cache of tournaments keyed by Long id that fills misses through the resolver's
 * unique-tournament loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetTournament
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class UniqueTournamentCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<Long, FishnetTournament?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<Long, FishnetTournament?> {
        // Matches the stage cache in TTL and 5,000-entry cap; null results are cached, so unknown
        // ids are not reloaded until expiry or eviction.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(CrossRequestModelResolver.TTL_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .entryCapacity(5_000)
            .loader(resolver.uniqueTournamentCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<Long, FishnetTournament?>
    }
}
