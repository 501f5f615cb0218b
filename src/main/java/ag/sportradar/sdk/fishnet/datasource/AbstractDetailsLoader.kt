/*
 * Base for loaders that fetch a detail only when the caller switched on one of its loading
 * properties, and that reuse earlier responses until they expire. submitIfRequired passes through
 * submitOrReuse, which returns a CachedFuture that may hold no future at all. Only
 * CachedFuture.get writes fresh responses into the URL-keyed map shared by all loaders, and it
 * falls back to the stored response when nothing new was fetched.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.LoadingProperties

import java.util.concurrent.Future

import org.slf4j.LoggerFactory

abstract class AbstractDetailsLoader(protected val executor: ExecutorWrapper) {
    companion object {
        /**
         * Shared by every loader instance and subclass and keyed by request URL, so loaders
         * issuing the same URL see each other's responses.
         */
        private val lastResponses = mutableMapOf<String, Response>()
    }

    open val sport: Sport<*, *, *, *, *>? = null

    private fun retainSportSpecificParams(sport: Sport<*, *, *, *, *>?, allParams: Map<String, Any?>): Map<String, Any?> {
        // Without sport-specific params every flag is kept; otherwise flags not listed there are
        // dropped and so count as off.
        return getSportSpecificDetailsParams(sport)?.params?.let { params ->
            allParams.filterKeys { params.contains(it) }
        } ?: allParams
    }

    private fun <T : Response> submitOrReuse(request: FishnetRequest<T>): CachedFuture<T> {
        val cacheKey = request.getUrl()

        // Every "delta" substring is removed to form the fallback key, so a key such as
        // scoredelta1 falls back to score1.
        val isDeltaRequest = cacheKey.contains("delta")
        // a delta request may fall back to the last response of its full counterpart
        val lastResponse = (lastResponses[cacheKey] as? T) ?: (lastResponses[cacheKey.replace("delta", "")]
            .takeIf { isDeltaRequest } as? T)
        val timestamp = request.config.accurateTimeProvider.getAccurateTime().time

        return CachedFuture(
            if (timestamp > (lastResponse?.expiryTimestamp ?: 0)) {
                executor.submit(request)
            } else {
                null
            },
            lastResponses,
            cacheKey,
            lastResponse
        )
    }

    protected open fun getSportSpecificDetailsParams(sport: Sport<*, *, *, *, *>?): DetailsParams<*>? {
        return null
    }

    protected fun <T> setIfRequired(item: T?, allParams: Map<String, Any?>, vararg enumValues: LoadingProperties): T? {
        val params = retainSportSpecificParams(sport, allParams)

        // Only a value that is exactly Boolean true enables a property, and with no enumValues the
        // item is always dropped.
        return item.takeIf { enumValues.any { params[it.name] == true } }
    }

    @JvmName("setIfRequiredOn")
    protected fun <T> T?.setIfRequired(allParams: Map<String, Any?>, vararg enumValues: LoadingProperties): T? =
        setIfRequired(this, allParams, *enumValues)

    internal fun <T : Response> submitIfRequired(
        request: FishnetRequest<T>,
        allParams: Map<String, Any?>,
        vararg enumValues: LoadingProperties
    ): CachedFuture<T>? {
        val params = retainSportSpecificParams(sport, allParams)

        return if (enumValues.any { params[it.name] == true }) {
            submitOrReuse(request)
        } else {
            null
        }
    }

    internal class CachedFuture<T : Response>(
        val future: Future<T>?,
        private val refMap: MutableMap<String, Response>,
        private val requestKey: String,
        private val lastResponse: T?
    ) {
        private val logger = LoggerFactory.getLogger(CachedFuture::class.java)

        fun get(): FutureResponse<T>? {
            return future?.get()?.also {
                refMap[requestKey] = it
            }?.let {
                FutureResponse(it, lastResponse)
            } ?: run {
                logger.info("Returning last response from memory for $requestKey")
                FutureResponse(lastResponse, lastResponse)
            }
        }
    }

    internal data class FutureResponse<R : Response>(
        val usedResponse: R?,
        val previousResponse: R?
    )
}
