/*
 * Each call builds a separate cache with event keys and Boolean values, whose entries expire one
 * minute after they are written.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event

import java.util.concurrent.TimeUnit

import org.cache2k.Cache

internal object ServedEventsCacheFactory : () -> Cache<Event<Contester>, Boolean> {
    override fun invoke(): Cache<Event<Contester>, Boolean> {
        return ServedEventsCacheBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build()
    }
}
