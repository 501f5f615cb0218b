/*
 * Builds a cache of indexed sport models keyed by Long that fills misses through the resolver's
 * sport loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Sport
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class SportCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<Long, IndexedModel<Sport<*, *, *, *, *>>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<Long, IndexedModel<Sport<*, *, *, *, *>>> {
        // Entries never expire and null values are not enabled here, so the 100-entry cap is the
        // only bound on size.
        return Cache2kBuilder.forUnknownTypes()
            .eternal(true)
            .entryCapacity(100)
            .loader(resolver.sportCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<Long, IndexedModel<Sport<*, *, *, *, *>>>
    }
}
