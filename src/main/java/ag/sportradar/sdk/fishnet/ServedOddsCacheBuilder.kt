package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome

import org.cache2k.Cache2kBuilder

/**
 * Builder of the cache of odds already passed to callers; the subclass captures the key and value
 * types.
 */
internal class ServedOddsCacheBuilder : Cache2kBuilder<Odds<OddsOutcome>, Boolean>()
