/*
 * Base for Fishnet GET requests. It builds the URL from the configuration and the subclass path,
 * and reads the body into a GenericFeedStructure that subclasses map to a typed response. Before
 * that response is returned, the feed's max age sets its expiry, and the response may be stored in
 * the shared model resolver. Headers and the HTTP client also come from the configuration, so all
 * subclasses share them.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.request.JsonRequest

import com.google.gson.JsonParser

import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

import okhttp3.Headers
import okhttp3.OkHttpClient

import org.slf4j.LoggerFactory

private const val ISO_TIME_ZONE = "Europe:Berlin"

/**
 * A basic Fishnet Request
 *
 * Handles [Response] model creation
 */
abstract class FishnetRequest<T : Response>(
    val config: FishnetConfiguration,
    val modelResolver: CrossRequestModelResolver? = null
) : JsonRequest<GenericFeedStructure, T>(GenericFeedStructure::class.java) {
    private val logger = LoggerFactory.getLogger(FishnetRequest::class.java)

    /**
     * Return a [GenericFeedStructure] model from an [InputStream].
     *
     * @param stream The Input Stream from the [ag.sportradar.sdk.core.response.Response] body
     * @return The parsed model
     */
    override fun getParsedModel(stream: InputStream?): GenericFeedStructure? {
        // With no body there is nothing to parse, so no model is built.
        if (stream == null) {
            return null
        }
        // The body must be a JSON object, and the whole object is wrapped as the feed structure.
        val json = JsonParser.parseReader(InputStreamReader(stream)).asJsonObject()?.let {
            return@let GenericFeedStructure(it)
        }
        return json
    }

    override fun customDeserializers(): Map<Type, Any> = mapOf()

    override fun onBeforeResponseReturned(structure: GenericFeedStructure?, response: T, headers: Headers?) {
        structure?.maxAge?.let {
            // Max age is in seconds, so a value of 60 sets the expiry to the accurate current time
            // in milliseconds plus 60000.
            val expiryTimestamp: Long = it.toLong()
            response.expiryTimestamp = config.accurateTimeProvider.getAccurateTime().time + (expiryTimestamp * 1000)
        }
        (modelResolver)?.let {
            storeToModelResolver(it, response)
        }
    }

    /**
     * Hook for subclasses to cache models from the response. It runs only when a resolver was
     * given.
     */
    protected open fun storeToModelResolver(modelResolver: CrossRequestModelResolver, response: T) {}

    open fun getBaseUrl() =
        "${config.baseUrl}/${config.clientId}/${getLangCode()}/${getTimeZoneString()}/gismo"

    protected open val isTimezoneIndependantRequest = false

    private fun getLangCode() =
        LangResolver.resolve(config.lang)

    /**
     * Timezone-independent requests use the fixed zone string instead of the configured time zone.
     */
    private fun getTimeZoneString() =
        if (isTimezoneIndependantRequest) ISO_TIME_ZONE else
            TimeZoneResolver.resolve(config.timeZone)

    /**
     * On duplicate keys the later entries win, so configured extra headers override the defaults
     * and the user agent header overrides both.
     */
    override fun getHeaders(): Map<String, String> =
        super.getHeaders() + (config.additionalHeaders ?: emptyMap()) + config.userAgent.header

    override fun getHttpClient(): OkHttpClient =
        config.httpClient

    override fun getMethod(): AbstractHTTPRequest.RequestMethod =
        AbstractHTTPRequest.RequestMethod.GET

    /**
     * Final so that every request keeps the base-plus-path shape. Subclasses change only
     * getBaseUrl or getUrlPath.
     */
    final override fun getUrl(): String =
        "${getBaseUrl()}/${getUrlPath()}"

    override fun toString(): String =
        getUrl()

    abstract fun getUrlPath(): String
}
