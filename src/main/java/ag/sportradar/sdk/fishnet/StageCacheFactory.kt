/*
 * Builds a cache of tournament stages keyed by id-and-sport pair that fills misses through the
 * resolver's stage loader.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.TournamentStage
import org.cache2k.Cache
import org.cache2k.Cache2kBuilder
import org.cache2k.io.CacheLoader

internal class StageCacheFactory(private val resolver: CrossRequestModelResolver) :
    () -> Cache<CrossRequestModelResolver.IDSportPair, TournamentStage?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Cache<CrossRequestModelResolver.IDSportPair, TournamentStage?> {
        // Uses the standard TTL and a 5,000-entry cap, ten times that of the player, team and
        // season caches; null results are stored like other entries.
        return Cache2kBuilder.forUnknownTypes()
            .permitNullValues(true)
            .expireAfterWrite(CrossRequestModelResolver.TTL_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .entryCapacity(5_000)
            .loader(resolver.stageCacheLoader() as CacheLoader<Any, Any>)
            .build() as Cache<CrossRequestModelResolver.IDSportPair, TournamentStage?>
    }
}
