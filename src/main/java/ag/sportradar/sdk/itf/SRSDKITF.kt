/*
 * Wraps a private AbstractSdk subclass behind a facade. Every dependency is built lazily, on first
 * access, and then shared. The competition, contester and contest controllers all get the same
 * internal SDK, data sources and LoadableEnvironment. Callers must call one of the init overloads
 * before using the SDK. After a successful asynchronous init, the current Firebase push token is
 * registered on a background thread, and a local broadcast receiver registers any later tokens.
 * destroy tears down the base SDK and unregisters that receiver.
 */
package ag.sportradar.sdk.itf

import ag.sportradar.sdk.AbstractSdk
import ag.sportradar.sdk.android.AndroidCallbackCaller
import ag.sportradar.sdk.android.AndroidConfig
import ag.sportradar.sdk.android.AndroidIdentifier
import ag.sportradar.sdk.android.GcmPayload
import ag.sportradar.sdk.android.SRSDK
import ag.sportradar.sdk.android.createHttpClient
import ag.sportradar.sdk.android.data.SharedPreferencesDataStore
import ag.sportradar.sdk.android.notifications.MDPNotificationsController
import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.itf.controllers.ITFCompetitionController
import ag.sportradar.sdk.itf.controllers.ITFContestController
import ag.sportradar.sdk.itf.controllers.ITFContesterController
import ag.sportradar.sdk.itf.controllers.ITFNotificationController
import ag.sportradar.sdk.mdp.MDPTokenResolver
import ag.sportradar.sdk.mdp.security.MDPSecurity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.OkHttpClient
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Date
import java.util.concurrent.ExecutionException

@Suppress("unused")
class SRSDKITF(config: AndroidConfig, context: Context) {

    private val logger = LoggerFactory.getLogger(SRSDKITF::class.java)

    /**
     * Reading any of these lazy properties for the first time forces the InternalSdk to be
     * constructed.
     */
    val productName by lazy { internalSdk.productName }
    val productVersion by lazy { internalSdk.productVersion }
    val appSettings by lazy { internalSdk.appSettings }
    /**
     * Not cached: each read asks the internal SDK again.
     */
    val accurateTime: Date get() = internalSdk.accurateTime
    /**
     * Unlike the members around it, this is read from config eagerly, when the facade is
     * constructed.
     */
    val widgetUrl = config.widgetsUrl
    val competitionController by lazy { ITFCompetitionController(internalSdk, internalSdk.dataSource, internalSdk.fishnetDataSource, environment) }
    val contesterController by lazy { ITFContesterController(internalSdk, internalSdk.dataSource, internalSdk.fishnetDataSource, environment) }
    val contestsController by lazy { ITFContestController(internalSdk, internalSdk.dataSource, internalSdk.fishnetDataSource, environment) }
    /**
     * Receives the internal SDK's own competition controller, not the ITF one above. It is a
     * separate instance from InternalSdk.notificationsController, which is the one used for push
     * token registration.
     */
    val notificationsController by lazy { ITFNotificationController(internalSdk.executorWrapper, internalCallbackCaller, internalSdk.internalTokenResolver, internalHttpClient, internalSdk.userAgent, internalSdk.competitionController) }

    /**
     * Because lazy values are created once, the same caller and client instances go to both the
     * internal SDK and the notifications controller.
     */
    private val internalCallbackCaller by lazy { AndroidCallbackCaller() }
    private val internalHttpClient by lazy { createHttpClient(context) }
    private val internalSdk by lazy { InternalSdk(config, context, SharedPreferencesDataStore(context), internalCallbackCaller, internalHttpClient) }

    /**
     * The environment's list holds the wrapped data source if it exists, otherwise it is empty.
     * For example, a null dataSource gives an empty list, and the controllers then get no source
     * through the environment.
     */
    private val environment by lazy { LoadableEnvironment(internalSdk.executorWrapper, internalSdk.dataSource?.let { mutableListOf(it) } ?: mutableListOf(), internalCallbackCaller) }

    val isInitialized: Boolean
        get() = internalSdk.isInitialized

    /**
     * Blocking variant. Exceptions from the base init propagate as the declared
     * InterruptedException or ExecutionException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun init() = internalSdk.init()

    /**
     * Asynchronous variant. callback reports the init result. notificationsReadyCallback reports
     * each push token registration, so it can fire once per token.
     */
    fun init(callback: Callback<Map<String, String>>, notificationsReadyCallback: Callback<String>) = internalSdk.init(callback, notificationsReadyCallback)

    fun changeLanguage(langCode: String, callback: Callback<String>?): CallbackHandler = internalSdk.changeLanguage(langCode, callback)

    fun changeLanguage(langCode: String): SimpleFuture<String> = internalSdk.changeLanguage(langCode)

    fun destroy() = internalSdk.destroy()

    private class InternalSdk(config: AndroidConfig, private val context: Context, store: SharedPreferencesDataStore, caller: AndroidCallbackCaller, client: OkHttpClient) : AbstractSdk(config, store, caller, client) {

        override val logger: Logger = LoggerFactory.getLogger(SRSDK::class.java)
        override val userAgent = UserAgent("Android")

        // These getters re-read the base class members on every access, so they reflect the state
        // after init rather than a snapshot.
        val dataSource: DataSource? get() = wrappedDataSourceRef
        val executorWrapper: ExecutorWrapper get() = executor
        val fishnetDataSource: FishnetDataSource? get() = fishnetDataSourceRef
        val internalTokenResolver: MDPTokenResolver? get() = tokenResolver

        // Sends four identifying values to MDPSecurity, with the platform fixed to "Android".
        override fun getMDPSecurity(): MDPSecurity {
            val identifier = AndroidIdentifier(context)
            return MDPSecurity(mapOf("bundleId" to identifier.bundleId, "fingerprint" to identifier.certificateFingerprint,
                "uniqueDeviceId" to identifier.uniqueDeviceId, "platform" to "Android"))
        }

        // Stays null until an asynchronous init succeeds, so destroy then has nothing to
        // unregister.
        private var broadcastReceiver: BroadcastReceiver? = null
        private val localBroadcastManager by lazy { context.let { LocalBroadcastManager.getInstance(it) } }

        val notificationsController: MDPNotificationsController by lazy {
            MDPNotificationsController(executor, callbackCaller, tokenResolver, httpClient, userAgent, competitionController)
        }

        // Base teardown runs first. The receiver is unregistered only if one was created.
        override fun destroy() {
            super.destroy()
            broadcastReceiver?.let { localBroadcastManager?.unregisterReceiver(it) }
        }

        fun init(callback: Callback<Map<String, String>>, notificationsReadyCallback: Callback<String>) = initWithDataSources(callback, notificationsReadyCallback)

        // Wraps the caller's callback in one that adds push setup, and forwards any external data
        // sources to the base overload.
        fun initWithDataSources(callback: Callback<Map<String, String>>, notificationsReadyCallback: Callback<String>, vararg externalDataSources: DataSource) {
            initWithDataSources(object: Callback<Map<String, String>> {
                override fun onSuccess(value: Map<String, String>?) {
                    // The user is told about init success before push setup starts, so push
                    // failures never turn a successful init into a failure.
                    callbackCaller.callOnSuccess(callback, value)
                    try {
                        // Fetch the current push token from Firebase and register it.
                        FirebaseMessaging.getInstance().token.addOnSuccessListener {
                            // Throws if the listener delivers a null token.
                            setPushToken(it!!)
                        }
                    } catch (e: Throwable) {
                        logger.error("Firebase Application not setup properly: ${e.message}", e)
                        callbackCaller.callOnFailure(notificationsReadyCallback, e)
                    }
                    // Handles tokens broadcast locally under GcmPayload.intentIdent after init.
                    // Intents that lack the token extra are ignored.
                    broadcastReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            intent.getStringExtra(GcmPayload.token)?.let { setPushToken(it) }
                        }
                    }
                    broadcastReceiver?.let {
                        LocalBroadcastManager.getInstance(context)
                                .registerReceiver(it, IntentFilter(GcmPayload.intentIdent))
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    logger.error("SDK Init failed: ${throwable.message}", throwable)
                    callbackCaller.callOnFailure(callback, throwable)
                }

                private fun setPushToken(token: String) {
                    // Runs on a new thread because getWithError blocks until registration
                    // finishes. component2 is the error: if it is non-null, the failure is
                    // reported; if it is null, success is reported with the token.
                    Thread {
                        notificationsController.setMDPPushToken(token).getWithError().component2()?.let { throwable ->
                            logger.error("Push token registration failed: ${throwable.message}", throwable)
                            callbackCaller.callOnFailure(notificationsReadyCallback, throwable)
                        } ?: callbackCaller.callOnSuccess(notificationsReadyCallback, token)
                    }.start()
                }
            }, *externalDataSources)
        }
    }
}
