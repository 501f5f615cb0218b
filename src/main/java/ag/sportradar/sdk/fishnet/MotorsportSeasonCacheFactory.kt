/*
 * Builds a bounded cache of seasons keyed by id-and-sport pair that fills misses through the
 * resolver's motorsport season loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Season
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class MotorsportSeasonCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<CrossRequestModelResolver.IDSportPair, Season?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<CrossRequestModelResolver.IDSportPair, Season?> {
        // Expiry is one of the shared TTL unit rather than the shared TTL value; at most 500
        // entries are kept, and null results are stored.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(1, CrossRequestModelResolver.TTL_UNIT)
            .entryCapacity(500)
            .loader(resolver.motorsportSeasonCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<CrossRequestModelResolver.IDSportPair, Season?>
    }
}
