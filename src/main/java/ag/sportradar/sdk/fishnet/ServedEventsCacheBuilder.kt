package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Event

import org.cache2k.Cache2kBuilder

/**
 * Builder of the cache of events already passed to callers; the subclass captures the key and
 * value types.
 */
internal class ServedEventsCacheBuilder : Cache2kBuilder<Event<Contester>, Boolean>()
