/*
 * Holds the client's feed settings: identifiers, language, image URL formats, bookmaker data, time
 * zone, and the HTTP client, time source and user agent used at runtime. Those three runtime
 * objects are marked transient, so JVM serialization skips them.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.datasource.LanguageConfig
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.request.LangResolver
import okhttp3.OkHttpClient
import java.util.TimeZone

/**
 * The data-class equality, hashCode and copy cover only constructor properties, so the headers and
 * base URLs declared in the body are ignored by them.
 */
data class FishnetConfiguration(
    val clientId: String,
    val serviceId: String,
    var configId: String? = null,
    override var lang: String = "en",
    val playerImagesEnabled: Boolean = false,
    val playerImagesUrlFormat: String? = null,
    val teamCrestUrlFormat: String? = null,
    var bookmakerId: String? = null,
    var bookmakerName: String? = null,
    var timeZone: TimeZone = TimeZone.getDefault(),
    @Transient var accurateTimeProvider: AccurateTimeProvider,
    @Transient var httpClient: OkHttpClient,
    @Transient var userAgent: UserAgent,
    val playbackTimestamp: Long? = null,
) : LanguageConfig {

    companion object {
        /**
         * Delegates to LangResolver and leaves the instance's lang unchanged.
         */
        fun getSupportedLangCode(input: String): String = LangResolver.resolve(input)
    }

    /**
     * Returns true unconditionally.
     */
    fun eSportsSupported(): Boolean { return true }
    var additionalHeaders: Map<String, String>? = null

    // Falls back to the default search host when none is set
    var baseSearchUrl: String? = null
    get() { return field ?: "https://search.feeds.example" }

    // Falls back to the default data host when none is set
    var baseUrl: String? = null
    get() { return field ?: "https://misc.feeds.example"}
}
