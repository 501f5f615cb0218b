/*
 * Drives SDK startup. An init call submits a task to the executor that runs the MDP initializer,
 * stores the app settings and builds a clock from the server timestamp. The same task configures
 * request throttling and replaces all registered data sources with a Fishnet source wrapped for
 * token handling, plus any sources the caller provides. The token resolver made by that task is
 * what the MDP controllers and language change read, so before init has run they receive a null
 * resolver. A language change sends an MDP request on the executor and, only on success, pushes
 * the new language to the data sources and the search controller and resets each source.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.SRSDKBase
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.data.DataStore
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.CallbackFutureTask
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallbackImpl
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.datasource.FishnetDataSourceMDPLogin
import ag.sportradar.sdk.datasource.TokenRefreshingDataSource
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.http.datasource.FishnetAwareDataSource
import ag.sportradar.sdk.http.datasource.HTTPDataSource
import ag.sportradar.sdk.http.datasource.SettingsAwareDataSource
import ag.sportradar.sdk.mdp.MDPInitializer
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.controller.MDPFavouritesController
import ag.sportradar.sdk.mdp.controller.MDPRecommendationController
import ag.sportradar.sdk.mdp.controller.MDPVotingController
import ag.sportradar.sdk.mdp.controller.SearchController
import ag.sportradar.sdk.mdp.request.MDPChangeLanguageRequest
import ag.sportradar.sdk.mdp.security.MDPSecurity
import ag.sportradar.sdk.sports.controller.SportSpecificsControllers
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Subclasses supply the MDP security object; init and language change run on the base class's
 * executor, and results are delivered through its callback caller.
 */
abstract class AbstractSdk(
        val config: BaseSRSDKConfig,
        protected val dataStore: DataStore,
        callbackCaller: CallbackCaller,
        internal val httpClient: OkHttpClient
) : SRSDKBase(callbackCaller, SportSpecificsControllers) {
    /**
     * Replaced at init, again in playback mode, and by FishnetTokenResolver on settings changes
     * outside playback; reading accurateTime before init throws because this lateinit is unset.
     */
    internal lateinit var accurateTimeProvider: AccurateTimeProvider
    /**
     * The MDP appSettings converted to strings; overwritten at init and on each settings change,
     * and returned by the blocking init.
     */
    var appSettings: Map<String, String> = emptyMap()
    /**
     * Set by the init task itself and again by InitCompletionTask when a callback is used.
     */
    var isInitialized = false
        internal set

    /**
     * Hold the wrapped and raw Fishnet sources from the latest successful run of the init task.
     */
    protected var wrappedDataSourceRef: DataSource? = null
    protected var fishnetDataSourceRef: FishnetDataSource? = null

    /**
     * Null until the init task reaches resolver creation; each init creates a new
     * FishnetTokenResolver object.
     */
    protected var tokenResolver: MDPTokenResolver? = null

    /**
     * Cached search controller and the resolver instance it was built with, compared by identity
     * in the getter.
     */
    private var searchControllerRef: SearchController? = null
    private var searchControllerResolver: MDPTokenResolver? = null

    /**
     * Each controller uses the tokenResolver current when it is read, so access before init or a
     * later re-init does not keep an outdated resolver. The search controller is rebuilt only when
     * the resolver changes, and keeps its language.
     */
    val searchController: SearchController
        @Synchronized get() {
            val resolver = tokenResolver
            val current = searchControllerRef
            if (current != null && searchControllerResolver === resolver) return current
            return SearchController(executor, callbackCaller, resolver, httpClient, userAgent, current?.langCode ?: config.langCode).also {
                searchControllerRef = it
                searchControllerResolver = resolver
            }
        }

    /**
     * Unlike searchController, a new controller is built on each read, so nothing carries over
     * between reads.
     */
    val votingController: MDPVotingController
        get() = MDPVotingController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    val recommendationController: MDPRecommendationController
        get() = MDPRecommendationController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    val favouritesController: MDPFavouritesController
        get() = MDPFavouritesController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    /**
     * Evaluated on each read, from the provider current at that moment (playback shift, settings
     * change).
     */
    override val accurateTime: Date
        get() = accurateTimeProvider.getAccurateTime()

    protected abstract fun getMDPSecurity(): MDPSecurity

    internal open val logger: Logger = LoggerFactory.getLogger(AbstractSdk::class.java)

    /**
     * Returns a handle combining the cancellable callback, the submitted future and the task; with
     * a null callback the request still runs and only the handle carries the result.
     */
    fun changeLanguage(langCode: String, callback: Callback<String>?): CallbackHandler {
        val cancellableCallback = callback?.let { CancellableCallbackImpl(it) }

        // Wraps the caller's callback so local state changes only after the request succeeds; on
        // failure no language setting is touched.
        val modifiedCallback = object : Callback<String> {
            override fun onSuccess(result: String?) {
                setNewDatasourcesLanguage(langCode)
                searchController.langCode = langCode
                // Each registered source is reset after its language config has been updated, so
                // the reset happens with the new language already set.
                dataSources.forEach { it.reset() }

                cancellableCallback?.onSuccess(langCode)
            }

            override fun onFailure(t: Throwable) {
                cancellableCallback?.onFailure(t)
            }
        }

        val task = CallbackFutureTask({
            // The request's own result is discarded; the task yields the requested code, and
            // onSuccess passes langCode on in any case.
            MDPChangeLanguageRequest(langCode, tokenResolver, httpClient, userAgent).call()
            langCode
        }, modifiedCallback, callbackCaller)
        return CancellableCallbackHandler(cancellableCallback, executor.submit(task), task)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun init(): Map<String, String> {
        return initWithDataSources()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun initWithDataSources(vararg externalDataSources: DataSource): Map<String, String> {
        // get() blocks the calling thread until the init task finishes and rethrows any failure
        // wrapped in ExecutionException.
        createSDKStartTask(null, *externalDataSources).get() // throws exception
        return appSettings
    }

    fun init(callback: Callback<Map<String, String>>) {
        initWithDataSources(callback)
    }

    fun initWithDataSources(callback: Callback<Map<String, String>>, vararg externalDataSources: DataSource) {
        // Returns at once; the outcome reaches the callback through InitCompletionTask, and the
        // returned Future is dropped.
        createSDKStartTask(callback, *externalDataSources)
    }


    fun changeLanguage(langCode: String): SimpleFuture<String> {
        // With a null callback the outcome is available only through the returned future.
        return changeLanguage(langCode, null).getResultFuture()
    }

    private fun calculateTimeDiff(consistentTime: Long?): Long {
        val now = System.currentTimeMillis()
        // A null timestamp yields 0. For example, consistentTime = now - 500 gives 500.
        return now - (consistentTime ?: now)
    }

    private fun createSDKStartTask(callback: Callback<Map<String, String>>?, vararg externalDataSources: DataSource): Future<*> {
        logger.debug("Init started in ${Thread.currentThread().name} thread.")
        // Cleared on the calling thread before submission; the task fills it again from the MDP
        // feedConfig once the response arrives.
        userAgent.commentData = null
        val task = Runnable {
            val mdpConfig = config.toMDPConfig()
            val mdpInitializer = MDPInitializer(dataStore,
                    mdpConfig, getMDPSecurity(),
                    "$productName/$productVersion",
                    executor, httpClient,
                    userAgent)
            // Runs synchronously on the executor thread; if it throws, the rest of the task is
            // skipped and the failure surfaces through the future or the callback.
            val mdpResponse = mdpInitializer.call()
            logger.debug("Init done in ${Thread.currentThread().name} thread.")
            userAgent.commentData = mdpResponse.feedConfig["userAgentData"]?.asString

            appSettings = mdpResponse.appSettings.mapValues { it.value.asString }

            // The first clock uses the server timestamp alone; playback mode replaces it below.
            accurateTimeProvider = AccurateTimeProvider(mdpResponse.serverTimestamp)
            val fishnetConfig = getFishnetConfig(mdpResponse.feedConfig, appSettings, accurateTimeProvider, httpClient, userAgent)

            initThrottling(mdpResponse.feedConfig)

            // Existing sources are reset and dropped, so a repeated init leaves only the sources
            // built in this run.
            dataSources.forEach { it.reset() }
            dataSources.clear()

            val fishnetDataSource = FishnetDataSource(fishnetConfig)
            // Built before the wrapper so the chosen wrapper gets this resolver; it holds this SDK
            // so it can later update the settings, the clock and the Fishnet config.
            tokenResolver = FishnetTokenResolver(
                    mdpInitializer,
                    this,
                    fishnetDataSource,
                    mdpResponse,
                    mdpResponse.accessToken,
                    accurateTimeProvider,
                    executor)

            // Playback is chosen only when the feed config carries a playback timestamp; both
            // branches wrap the same raw Fishnet source and resolver.
            val wrappedDataSource = if (fishnetConfig.playbackTimestamp != null) {
                // Playback mode: shift the clock by the offset between playback and server time
                fishnetConfig.playbackTimestamp?.toLong()?.let {
                    // For example, playbackTimestamp 1000 and serverTimestamp 1600 give an offset
                    // of -600; a null server timestamp counts as 0, so the offset equals the
                    // playback value.
                    val calculatedDiff = it - (mdpResponse.serverTimestamp ?: 0)
                    accurateTimeProvider = AccurateTimeProvider(mdpResponse.serverTimestamp, calculatedDiff)
                    // The config was built with the first provider, so it is pointed at the
                    // shifted one here.
                    fishnetConfig.accurateTimeProvider = accurateTimeProvider
                    logger.debug("Playback detected. Playback time is ${accurateTimeProvider.getAccurateTime()}")
                }

                FishnetDataSourceMDPLogin(fishnetDataSource,
                        tokenResolver, executor)
            } else {
                TokenRefreshingDataSource(fishnetDataSource,
                        tokenResolver, executor)
            }
            // Only the wrapper is registered, so requests pass through token handling rather than
            // reaching the raw source directly.
            registerDataSource(wrappedDataSource)
            wrappedDataSourceRef = wrappedDataSource
            fishnetDataSourceRef = fishnetDataSource
            // External sources share one SettingsSyncResolver, separate from the Fishnet resolver,
            // built with this run's config and access token.
            if (externalDataSources.isNotEmpty()) {
                val settingsSyncResolver = SettingsSyncResolver(
                        mdpInitializer,
                        externalDataSources,
                        fishnetConfig,
                        mdpResponse.accessToken,
                        accurateTimeProvider,
                        executor)

                externalDataSources.forEach { dataSource ->
                    if (dataSource is FishnetDataSource) {
                        logger.error("A FishnetDataSource was provided externally to the SDK - not registering")
                    } else {
                        // A source may implement several of these interfaces; each check is
                        // independent, so every matching set of properties is assigned.
                        if (dataSource is FishnetAwareDataSource) {
                            dataSource.clientId = fishnetConfig.clientId
                            dataSource.serviceId = fishnetConfig.serviceId
                            dataSource.configId = fishnetConfig.configId
                        }
                        if (dataSource is HTTPDataSource) {
                            dataSource.httpClient = httpClient
                            dataSource.userAgent = userAgent
                        }
                        if (dataSource is SettingsAwareDataSource) {
                            dataSource.settings = appSettings
                        }
                        registerDataSource(TokenRefreshingDataSource(dataSource, settingsSyncResolver, executor))
                    }


                }
            }

            // Reached only when every step above has finished without throwing; on an exception
            // the flag keeps its previous value.
            isInitialized = true
        }

        // With a callback the task is wrapped so that completion or failure is reported; without
        // one, callers get the plain future.
        return if (callback != null) executor.submit(InitCompletionTask(task, this, callback)) else executor.submit(
                task)
    }

    internal fun getFishnetConfig(feedConfig: JsonObject?, map: Map<String, String>, accurateTimeProvider: AccurateTimeProvider, httpClient: OkHttpClient, needUserAgent: UserAgent): FishnetConfiguration {
        // Gson maps the feedConfig fields onto the configuration; the SDK config then sets
        // language and time zone, the shared clock and clients are attached, and the bookmaker
        // fields come from the settings map, null when a key is absent.
        val configuration = Gson().fromJson(feedConfig, FishnetConfiguration::class.java)

        configuration.lang = config.langCode
        configuration.timeZone = config.timeZone
        configuration.accurateTimeProvider = accurateTimeProvider
        configuration.httpClient = httpClient
        configuration.userAgent = needUserAgent

        configuration.bookmakerId = map["bookmakerId"]
        configuration.bookmakerName = map["bookmakerName"]
        return configuration
    }

    internal fun initThrottling(feedConfig: JsonObject) {
        // Falls back to 10.0 when the key is absent or not numeric; for example "5" gives 5.0 and
        // "abc" gives 10.0.
        val requests = feedConfig["feedRequestLimit"]?.asString?.toDoubleOrNull() ?: 10.0
        setupThrottle(requests)
    }

    /**
     * Only sources exposing a languageConfig change; the others keep their language.
     */
    private fun setNewDatasourcesLanguage(lang: String) {
        dataSources.forEach { dataSource ->
            dataSource.languageConfig?.let {
                it.lang = lang
            }
        }
    }
}
