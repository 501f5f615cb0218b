/*
 * Builds a cache of categories keyed by Long id that fills misses through the resolver's category
 * loader and drops entries a fixed time after writing.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetCategory
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class CategoryCacheFactory(private val resolver: CrossRequestModelResolver) : () -> Cache<Long, FishnetCategory?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<Long, FishnetCategory?> {
        // Null values are permitted, so a null loader result is stored like any other entry.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(CrossRequestModelResolver.TTL_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .loader(resolver.categoryLoader() as CacheLoader<Any, Any>)
            .build() as Cache<Long, FishnetCategory?>
    }
}
