/*
 * Android entry point for the SDK. It builds the base SDK with a SharedPreferences-backed store,
 * an Android callback caller and an OkHttp client, and it supplies the device identity used for
 * MDP security. Init wraps the caller's callback. On success it forwards the result, then gets a
 * Firebase messaging token and registers it through the notifications controller, reporting the
 * outcome to the notifications-ready callback. It also registers a local broadcast receiver, so
 * tokens that arrive later by intent are registered the same way; destroy unregisters that
 * receiver.
 */
package ag.sportradar.sdk.android

import ag.sportradar.sdk.AbstractSdk
import ag.sportradar.sdk.android.data.SharedPreferencesDataStore
import ag.sportradar.sdk.android.notifications.MDPNotificationsController
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.mdp.security.MDPSecurity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SRSDK(config: AndroidConfig, val context: Context) :
    AbstractSdk(config, SharedPreferencesDataStore(context), AndroidCallbackCaller(), createHttpClient(context)) {

    override val logger: Logger = LoggerFactory.getLogger(SRSDK::class.java)
    override val userAgent = UserAgent("Android")
    /**
     * Built on first access rather than at construction, from the executor, token resolver, HTTP
     * client and competition controller held by the base SDK.
     */
    val notificationsController: MDPNotificationsController by lazy {
        MDPNotificationsController(
            executor,
            callbackCaller,
            tokenResolver,
            httpClient,
            userAgent,
            competitionController
        )
    }
    private val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(context)
    }
    /**
     * Stays null until an init succeeds, so destroy skips unregistering when init never succeeded.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    val widgetUrl: String? = config.widgetsUrl

    override fun destroy() {
        // The base teardown runs first. Removing the receiver afterwards stops later token
        // broadcasts from starting new registrations.
        super.destroy()
        broadcastReceiver?.let { localBroadcastManager.unregisterReceiver(it) }
    }

    override fun getMDPSecurity(): MDPSecurity {
        // The three identity values come from AndroidIdentifier, while the platform entry is fixed
        // to "Android".
        val identifier = AndroidIdentifier(context)
        return MDPSecurity(
            mapOf(
                "bundleId" to identifier.bundleId,
                "fingerprint" to identifier.certificateFingerprint,
                "uniqueDeviceId" to identifier.uniqueDeviceId,
                "platform" to "Android"
            )
        )
    }

    /**
     * Equivalent to initWithDataSources with no external data sources.
     */
    fun init(callback: Callback<Map<String, String>>, notificationsReadyCallback: Callback<String>) {
        initWithDataSources(callback, notificationsReadyCallback)
    }

    fun initWithDataSources(
        callback: Callback<Map<String, String>>,
        notificationsReadyCallback: Callback<String>,
        vararg externalDataSources: DataSource
    ) {
        // Delegates to the base overload with a wrapping callback and passes the external sources
        // on unchanged through the spread operator.
        initWithDataSources(callback = object : Callback<Map<String, String>> {

            // getWithError hands back a result and error pair directly, so each token gets its own
            // new thread instead of running on the thread that delivered it.
            private fun setPushToken(token: String) {
                Thread {
                    val (_, error) = notificationsController.setMDPPushToken(token).getWithError()
                    if (error != null) {
                        logger.error("Push token registration failed: ${error.message}", error)
                        callbackCaller.callOnFailure(notificationsReadyCallback, error)
                    } else callbackCaller.callOnSuccess(notificationsReadyCallback, token)
                }.start()
            }

            override fun onSuccess(result: Map<String, String>?) {
                // Init success is reported before any push setup starts, so a later push failure
                // reaches only notificationsReadyCallback and never callback.
                callbackCaller.callOnSuccess(callback, result)
                try {
                    // getInstance throws when Firebase is not initialised, and the catch sends
                    // that error to notificationsReadyCallback. Only a success listener is
                    // attached to the token task.
                    val task = FirebaseMessaging.getInstance().token
                    task.addOnSuccessListener {
                        setPushToken(it)
                    }
                } catch (e: Throwable) {
                    logger.error("Firebase Application not setup properly: ${e.message}", e)
                    callbackCaller.callOnFailure(notificationsReadyCallback, e)
                }

                broadcastReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        val token = intent.getStringExtra(GcmPayload.token)
                        // Intents that lack the token extra are ignored.
                        if (token != null) setPushToken(token)
                    }
                }
                broadcastReceiver?.let {
                    LocalBroadcastManager.getInstance(context)
                        .registerReceiver(
                            it, IntentFilter(
                                GcmPayload.intentIdent
                            )
                        )
                }
            }

            override fun onFailure(t: Throwable) {
                // On failure the error is logged and forwarded, and no push setup or receiver
                // registration happens.
                logger.error("SDK Init failed: ${t.message}", t)
                callbackCaller.callOnFailure(callback, t)
            }
        }, *externalDataSources)
    }
}
