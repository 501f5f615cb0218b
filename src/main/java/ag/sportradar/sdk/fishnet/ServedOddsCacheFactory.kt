/*
 * Each call builds a separate cache with odds keys and Boolean values, whose entries expire one
 * minute after they are written.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome

import java.util.concurrent.TimeUnit

import org.cache2k.Cache

internal object ServedOddsCacheFactory : () -> Cache<Odds<OddsOutcome>, Boolean> {
    override fun invoke(): Cache<Odds<OddsOutcome>, Boolean> {
        return ServedOddsCacheBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build()
    }
}
