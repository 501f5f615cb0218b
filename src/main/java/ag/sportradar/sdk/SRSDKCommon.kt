/*
 * Starts the SDK against the MDP backend and wires up its data sources. An init task runs on the
 * executor: it calls MDPInitializer, stores the returned app settings, builds an
 * AccurateTimeProvider from the server timestamp, derives a FishnetConfiguration from the feed
 * config and sets request throttling. It then replaces all registered data sources with a
 * login-wrapped FishnetDataSource, plus any external sources it is given. Each MDPTokenResolver's
 * onSettingsChanged reapplies later settings to these same objects. The controllers, accurateTime
 * and changeLanguage depend on state set by init, so init must finish before they are used.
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
import ag.sportradar.sdk.datasource.DataSourceWithMDPLogin
import ag.sportradar.sdk.datasource.PlaybackDataSourceMDPLogin
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.http.datasource.FishnetAwareDataSource
import ag.sportradar.sdk.http.datasource.HTTPDataSource
import ag.sportradar.sdk.http.datasource.SettingsAwareDataSource
import ag.sportradar.sdk.mdp.MDPInitializer
import ag.sportradar.sdk.mdp.MDPResponse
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

import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

import okhttp3.OkHttpClient

import org.slf4j.LoggerFactory

/**
 * Subclasses supply only the MDPSecurity passed to MDPInitializer; everything else about startup
 * is shared here.
 */
abstract class SRSDKCommon(
        val config: SRSDKConfig
    ,
        protected val dataStore: DataStore
    ,
        callbackCaller: CallbackCaller
        , protected val httpClient: OkHttpClient
    ): SRSDKBase(callbackCaller, SportSpecificsControllers) {

    /**
     * Set to true as the last step of a successful init task, and again in the callback wrapper's
     * done().
     */
    @get:JvmName("isInitialized")
    var isInitialized: Boolean = false
        private set

    /**
     * Replaced as a whole map on init and on each settings change, with every JSON value read
     * through asString.
     */
    var appSettings: Map<String, String> = emptyMap()


    /**
     * Calculates time difference between given consistent and current time of the system
     *
     * @return time difference in milliseconds or 0 if given consistent time is null
     */
    private fun calculateTimeDiff(consistentTime: Long?): Long {
        val now = System.currentTimeMillis()
        return now - (consistentTime ?: now)
    }

    /**
     * Builds the init Runnable and submits it; with a callback it is wrapped in a FutureTask whose
     * done() reports the outcome, without one the bare Runnable is submitted.
     */
    private fun createSDKStartTask(callback: Callback<Map<String, String>>?, vararg externalDataSources: DataSource): Future<*> {
        logger.debug("Init started in " + Thread.currentThread().name + " thread.")

        // Cleared before the MDP request so a re-init does not send comment data from an earlier
        // response; it is set again from the new feed config.
        userAgent.commentData = null

        val initTask = Runnable {

                //Init mdp with global properties for check in request
                val mdpInitializer = MDPInitializer(
                        dataStore,
                        config.toMDPConfig(),
                        getMDPSecurity(),
                        "$productName/$productVersion",
                        executor,
                        httpClient,
                        userAgent
                )

                //Initial MDP request
                val mdpResponse = mdpInitializer.call()

                logger.debug("Init done in " + Thread.currentThread().name + " thread.")

                //Update user agent
                userAgent.commentData = mdpResponse.feedConfig["userAgentData"]?.asString

                val settings = mdpResponse.appSettings
                // Gson's asString throws for a nested object or array value, which would fail the
                // init task.
                appSettings = settings.entries.associateBy({ it.key }, { it.value.asString })

                val serverTimestamp = mdpResponse.serverTimestamp
                // The server timestamp may be null, as the later "?: 0L" shows; the provider is
                // built with whatever MDP returned.
                accurateTimeProvider = AccurateTimeProvider(serverTimestamp)

                // Built after appSettings, because bookmakerId and bookmakerName are read from the
                // settings map.
                val fishnetConfig = getFishnetConfig(mdpResponse.feedConfig, appSettings, accurateTimeProvider, httpClient, userAgent)
                initThrottling(mdpResponse.feedConfig)

                // Existing sources are reset and the list cleared, so a second init replaces
                // sources instead of adding duplicates.
                for (cDataSource in dataSources) {
                    cDataSource.reset()
                }
                dataSources.clear()
                val fishnetDataSource = FishnetDataSource(fishnetConfig)

                // On a settings change this resolver refreshes appSettings, the Fishnet config and
                // throttling on the same FishnetDataSource instance, so the registered wrapper
                // keeps working without re-registration.
                val sdkTokenResolver =
                        object : MDPTokenResolver(mdpResponse.accessToken, accurateTimeProvider, mdpInitializer, executor) {
                            override fun onSettingsChanged(mdpResponse: MDPResponse) {
                                logger.debug("Settings changed, updating data source...")
                                appSettings = mdpResponse.appSettings.entries.associateBy({ it.key }, { it.value.asString })
                                // In playback mode the time provider is not rebuilt, which keeps
                                // the playback offset computed during init.
                                if (fishnetDataSource.fishnetConfig.playbackTimestamp == null)
                                    accurateTimeProvider = AccurateTimeProvider(mdpResponse.serverTimestamp)
                                val fishnetConfig = getFishnetConfig(mdpResponse.feedConfig, appSettings, accurateTimeProvider, httpClient, userAgent)
                                fishnetDataSource.fishnetConfig = fishnetConfig
                                initThrottling(mdpResponse.feedConfig)
                            }
                        }
                // Stored for the controller getters and changeLanguage, which all read the current
                // resolver.
                tokenResolver = sdkTokenResolver

                // A playback timestamp in the feed config shifts time: with playback 1,000,000 and
                // server 1,600,000 the diff is -600,000 ms, so accurate time runs ten minutes
                // behind. A null server timestamp counts as 0 here.
                val wrappedDataSource = if (fishnetConfig.playbackTimestamp != null) {
                    fishnetConfig.playbackTimestamp?.let { playbackMDPTimestamp ->
                        val timeDiff = playbackMDPTimestamp.toLong() - (mdpResponse.serverTimestamp
                                ?: 0L)
                        accurateTimeProvider = AccurateTimeProvider(mdpResponse.serverTimestamp,
                                timeDiff)
                        // The config was built with the earlier provider, so it is updated to the
                        // offset one.
                        fishnetConfig.accurateTimeProvider = accurateTimeProvider
                        logger.debug("Playback detected. Playback time is ${accurateTimeProvider.getAccurateTime()}")
                    }
                    PlaybackDataSourceMDPLogin(fishnetDataSource, sdkTokenResolver, executor)
                } else
                    DataSourceWithMDPLogin(fishnetDataSource, sdkTokenResolver, executor)

                // Only the wrapper is registered; the raw FishnetDataSource is kept in
                // fishnetDataSourceRef.
                registerDataSource(wrappedDataSource)
                wrappedDataSourceRef = wrappedDataSource
                fishnetDataSourceRef = fishnetDataSource


                //Register external datasources from param
                if (externalDataSources.isNotEmpty()) {
                    //Token resolver for the external datasources
                    val externalTokenResolver = object : MDPTokenResolver(
                            mdpResponse.accessToken,
                            accurateTimeProvider,
                            mdpInitializer,
                            executor
                    ) {
                        // Re-applies the ids from the init-time fishnetConfig, not from the new feed
                        // config; only the settings come from the new response.
                        override fun onSettingsChanged(mdpResponse: MDPResponse) {
                            // Ids come from the captured init-time config, so they stay fixed
                            // across settings changes while settings are refreshed.
                            for (dataSource in externalDataSources) {
                                if (dataSource is FishnetAwareDataSource) {
                                    dataSource.setClientId(fishnetConfig.clientId)
                                    dataSource.setServiceId(fishnetConfig.serviceId)
                                    dataSource.setConfigId(fishnetConfig.configId)
                                }

                                if (dataSource is SettingsAwareDataSource)
                                    dataSource.setSettings(mdpResponse.appSettings.entries.associateBy({ it.key }, { it.value.asString }))
                            }
                        }
                    }

                    for (extDataSource in externalDataSources) {
                        // An external FishnetDataSource is logged and skipped, so only the SDK's
                        // own Fishnet source is registered.
                        if (extDataSource is FishnetDataSource) {
                            logger.error("A FishnetDataSource was provided externally to the SDK - not registering")
                            continue
                        }

                        // Ids are pushed before registration so the source can send requests with
                        // the SDK's client, service and config ids.
                        if (extDataSource is FishnetAwareDataSource) {
                            extDataSource.setClientId(fishnetConfig.clientId)
                            extDataSource.setServiceId(fishnetConfig.serviceId)
                            extDataSource.setConfigId(fishnetConfig.configId)
                        }

                        // HTTP sources share the SDK's OkHttpClient and user agent.
                        if (extDataSource is HTTPDataSource) {
                            extDataSource.setHttpClient(httpClient)
                            extDataSource.setUserAgent(userAgent)
                        }

                        if (extDataSource is SettingsAwareDataSource)
                            extDataSource.setSettings(appSettings)

                        // All external sources share the single externalTokenResolver, separate
                        // from the SDK's own resolver.
                        registerDataSource(DataSourceWithMDPLogin(extDataSource, externalTokenResolver, executor))
                    }
                }

                //init successful
                isInitialized = true
        }

        return if (callback != null) {
            // The FutureTask result is null; callers get appSettings through the callback instead.
            val task = object : FutureTask<JsonObject>(initTask, null) {
                override fun done() {
                    try {
                        // get() rethrows any failure of the init task as ExecutionException, which
                        // the catch turns into onFailure.
                        if (!this.isCancelled())
                            get() // re-throws ExecutionException from initTask, if any

                        isInitialized = true
                        // The success value is the appSettings map the init task just stored.
                        callbackCaller.callOnSuccess(callback, appSettings)
                    } catch (t: Throwable) {
                        logger.error("Firebase Application not setup properly: ${t.message}", t)
                        callbackCaller.callOnFailure(callback, t)
                    }
                }
            }
            // The returned future completes only after done() has handed the outcome to
            // callbackCaller.
            executor.submit(task)
        } else
            executor.submit(initTask)
    }

    /**
     * getter for accurate time
     */
    override val accurateTime: Date
        get() {
            // Read on each access, so later provider replacements (playback, settings changes) are
            // reflected here.
            return accurateTimeProvider.getAccurateTime()
        }

    /**
     * resolver for MDPFavouritesController
     */
    @get:JvmName("getFavouritesController")
    val favouritesController: MDPFavouritesController
        // Built on each read with the current token resolver, so access before init or a later
        // re-init does not keep an outdated resolver. The controllers below follow the same rule;
        // the search controller is rebuilt only when the resolver changes, and keeps its language.
        get() = MDPFavouritesController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    /**
     * resolver for SearchController
     */
    private var searchControllerRef: SearchController? = null
    /**
     * The resolver the cached search controller was built with, compared by identity to detect a
     * re-init.
     */
    private var searchControllerResolver: MDPTokenResolver? = null

    @get:JvmName("getSearchController")
    @get:Synchronized
    val searchController: SearchController
        get() {
            val resolver = tokenResolver
            val current = searchControllerRef
            // The cached controller is reused only while tokenResolver is the same object.
            if (current != null && searchControllerResolver === resolver) return current
            // The language is carried over: after changeLanguage("de") and a re-init, the new
            // controller starts with "de" instead of config.langCode.
            return SearchController(executor, callbackCaller, resolver, httpClient, userAgent, current?.langCode ?: config.langCode).also {
                searchControllerRef = it
                searchControllerResolver = resolver
            }
        }

    /**
     * resolver for votingController
     */
    @get:JvmName("getVotingController")
    val votingController: MDPVotingController
        get() = MDPVotingController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    /**
     * resolver for recommendationController
     */
    @get:JvmName("getRecommendationController")
    val recommendationController: MDPRecommendationController
        get() = MDPRecommendationController(executor, callbackCaller, tokenResolver, httpClient, userAgent)

    /**
     * These three are null until the init task sets them, and are replaced on each re-init.
     */
    protected var wrappedDataSourceRef: DataSource? = null
    protected var fishnetDataSourceRef: FishnetDataSource? = null
    protected var tokenResolver: MDPTokenResolver? = null

    /**
     * Replaced on init, on non-playback settings changes and for playback; reading it before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var accurateTimeProvider: AccurateTimeProvider

    private fun getFishnetConfig(feedConfig: JsonObject,
                                   settings: Map<String, String>,
                                   accurateTimeProvider: AccurateTimeProvider,
                                   httpClient: OkHttpClient,
                                   userAgent: UserAgent): FishnetConfiguration {
        // Gson fills fields from the feed config JSON; SDK config and settings then override
        // language, time zone, clients and bookmaker fields, which become null when the settings
        // lack those keys.
        return Gson().fromJson(feedConfig,FishnetConfiguration::class.java).apply {
            lang = config.langCode
            timeZone = config.timeZone
            this.accurateTimeProvider = accurateTimeProvider
            this.httpClient = httpClient
            this.userAgent = userAgent
            bookmakerId = settings["bookmakerId"]
            bookmakerName = settings["bookmakerName"]
        }
    }

    /**
     * Called once per init task, when the MDPInitializer is built.
     */
    protected abstract fun getMDPSecurity(): MDPSecurity

    private fun initThrottling(feedConfig: JsonObject) {
        // A limit of "5" gives 5.0 requests per second; a missing key or a non-numeric string such
        // as "abc" falls back to 10.0.
        val maxRequestsPerSecond = feedConfig["feedRequestLimit"]?.asString?.toDoubleOrNull() ?: 10.0
        setupThrottle(maxRequestsPerSecond)
    }

    private fun setNewDatasourcesLanguage(lang: String) {
        for (dataSource in dataSources) {
            // Data sources without a language config are skipped.
            val languageConfig = dataSource.languageConfig ?: continue
            languageConfig.lang = lang
        }
    }

    @JvmName("changeLanguage")
    fun changeLanguage(langCode: String): SimpleFuture<String> {
        // Same request without a user callback; the outcome is read from the returned future.
        return changeLanguage(langCode, null ).getFuture()
    }

    /**
     * The MDP request runs on the executor; local language state changes only after it succeeds.
     */
    @JvmOverloads
    fun changeLanguage(langCode: String, callback: Callback<String>?): CallbackHandler {

        // The user callback is wrapped so it can be cancelled; with no callback, no notification
        // is sent.
        val cbNotifier = if (callback != null) CancellableCallbackImpl(callback) else null
        val cb = object: Callback<String> {
            override fun onSuccess(result: String?) {
                    // Runs only after the MDP change-language request returned, so a failed
                    // request leaves data sources and search on the old language.
                    setNewDatasourcesLanguage(langCode)

                    //Update search language
                    searchController.langCode = langCode

                    //Reset data sources
                    for (dataSource in dataSources) {
                        // Every registered data source is reset after its language is set.
                        dataSource.reset()
                    }

                    cbNotifier?.onSuccess(langCode)
                }

            override fun onFailure(throwable : Throwable) {
                    cbNotifier?.onFailure(throwable)
                }
        }

        val task = CallbackFutureTask<String>({
            // Uses the current tokenResolver; its result is discarded, and the task yields
            // langCode.
            MDPChangeLanguageRequest(langCode, tokenResolver, httpClient, userAgent).call()
            langCode
        }, cb, callbackCaller)

        val future = executor.submit(task)
        // Combines the notifier, the executor's future and the task into the handler the caller
        // uses.
        return CommonCallbackHandler(cbNotifier, future, task)
    }

    @JvmOverloads
    @Throws(InterruptedException::class, ExecutionException::class)
    fun init(): Map<String, String> {
        // Blocking init with no external data sources.
        return initWithDataSources()
    }

    @JvmOverloads
    @Throws(InterruptedException::class, ExecutionException::class)
    fun initWithDataSources(vararg externalDataSources: DataSource): Map<String, String> {
        // Blocks the calling thread until the init task ends; a failure inside it surfaces as
        // ExecutionException.
        createSDKStartTask(null, *externalDataSources).get()
        return appSettings
    }

    fun init(callback: Callback<Map<String, String>>) {
        // Asynchronous; returns at once and reports appSettings or the error through the callback.
        initWithDataSources(callback)
    }

    fun initWithDataSources(callback: Callback<Map<String, String>>, vararg externalDataSources: DataSource) {
        // The returned Future is discarded; the callback is the only result channel.
        createSDKStartTask(callback, *externalDataSources)
    }

    private val logger = LoggerFactory.getLogger(SRSDKCommon::class.java)

}
