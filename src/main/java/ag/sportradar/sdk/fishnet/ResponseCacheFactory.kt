package ag.sportradar.sdk.fishnet

import org.cache2k.Cache
import org.cache2k.Cache2kBuilder

internal object ResponseCacheFactory : () -> Cache<String, Boolean> {

    override fun invoke(): Cache<String, Boolean> {
        // anonymous subclass keeps the generic key and value types at runtime
        return object : Cache2kBuilder<String, Boolean>() {}
            .expireAfterWrite(CrossRequestModelResolver.TTL_VALUE, CrossRequestModelResolver.TTL_UNIT)
            .build()
    }
}
