/*
 * Abstract application base that sets up process-wide services at start. onCreate installs a
 * ViewPump with a default Calligraphy font, obtains Firebase Analytics, initialises Hawk storage
 * and hands the subclass's URL settings to ITFSettings. On Android O and later it then creates two
 * notification channels. Subclasses supply the SDK configuration, zones, draws classes, home
 * screen and URL settings, while the SDK and the tablet flag are built lazily on first access.
 * Analytics events are logged as SELECT_CONTENT, either as a screen/action pair or as a screen
 * name plus values the activity provides.
 */
package de.brilavia.itf.itfapplication.ui

import ag.sportradar.sdk.android.AndroidConfig
import ag.sportradar.sdk.itf.SRSDKITF

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig
import de.brilavia.itf.itfapplication.ui.base.BaseActivity
import de.brilavia.itf.itfapplication.ui.draws.DrawsRoundsTabletFragment

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.lang.reflect.InvocationTargetException

import javax.inject.Inject

abstract class ITFApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate and stays null before that.
         */
        var viewPumpInstance: ViewPump? = null
    }

    @Inject
    lateinit var apiService: ITFService

    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Deferring creation means the abstract srsdkConfiguration is read only on first use of sdk,
     * after the subclass is fully constructed, rather than during this class's initialisation.
     */
    private val sdkLazy = lazy { createSdk(this) }
    private val tabletLazy = lazy { computeIsTablet(this) }

    val isTablet: Boolean
        get() = tabletLazy.value

    /**
     * Read once, in onCreate, when it is passed to createConfig. A subclass must assign it before
     * that point, for example in its constructor, or createConfig receives the empty string.
     */
    protected var baseDomainURL: String = ""

    abstract val srsdkConfiguration: AndroidConfig
    abstract val zones: List<String>
    abstract val drawsActivityClass: Class<*>
    abstract var homeScreenConfig: HomeScreenConfig

    override fun onCreate() {
        super.onCreate()
        viewPumpInstance = ViewPump.builder()
                .addInterceptor(
                        CalligraphyInterceptor(
                                CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/Lato-Regular.ttf")
                                        .build()
                        )
                )
                .build()
        initFirebase()

        Hawk.init(this).build()

        // ITFSettings.init throws if called twice, so this must run exactly once per process.
        // Other screens read the settings through ITFSettings.config afterwards.
        ITFSettings.init(createConfig(baseDomainURL))

        // Notification channels only exist from API 26, which is why the @RequiresApi function is
        // guarded here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            // Both channels share importance, lights, vibration and private lock-screen
            // visibility; only their id and name differ. Creating a channel whose id already
            // exists does not reset the user's settings for it, so repeating this on every start
            // is harmless.
            var importance = NotificationManager.IMPORTANCE_HIGH
            var channelNews = NotificationChannel("ITF_channel_news", "News", importance).apply {
                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            createNotificationChannel(channelNews)

            importance = NotificationManager.IMPORTANCE_HIGH
            var channelScores = NotificationChannel("ITF_channel_scores", "Scores", importance).apply {

                enableLights(true)
                enableVibration(true)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            createNotificationChannel(channelScores)
        }
    }

    protected abstract fun createConfig(baseDomainUrl: String): URLSettings
    abstract val appConfig: AppConfig

    val sdk: SRSDKITF get() = sdkLazy.value

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    abstract fun getDrawsRoundsTabletFragment(
        currentTabId: Int,
        showRoundsAndScheduleTabs: Boolean
    ): DrawsRoundsTabletFragment

    fun sendTrackingEvent(screenName: String, action: String) {
        // Ensures the analytics instance exists even if this runs before onCreate. The event then
        // carries one parameter: the screen name as key and the action as value, with spaces
        // turned into underscores. For example, ("Match list", "open detail") logs key Match_list
        // with value open_detail.
        initFirebase()
            if (firebaseAnalytics == null) return

            val bundle = Bundle()
            bundle.putString(screenName.replace(" ", "_"), action.replace(" ", "_"))
            firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    @Synchronized
    protected fun initFirebase() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }
    }

    fun analyticsTracking(activity: BaseActivity) {
        // Unlike sendTrackingEvent, this does not call initFirebase, so nothing is logged while
        // the instance is still null.
        if (firebaseAnalytics == null) return
        val screenName = activity.getScreenName()

        // Activities that report an empty screen name are not tracked.
        if (screenName.isEmpty()) return

        val selectContentBundle = Bundle()
        selectContentBundle.putString("item_category", "screen")
        selectContentBundle.putString("item_name", screenName.replace(" ", "_"))

        // Additional parameters if needed
        val trackingParameters = activity.getTrackingValues()
        // Activity values are added after item_category and item_name, so a key with either of
        // those names overwrites it.
        if (!trackingParameters.isNullOrEmpty()) {
            for ((key, value) in trackingParameters) {
                selectContentBundle.putString(key, value)
            }
        }
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectContentBundle)
    }

    private fun createSdk(app: ITFApplication): SRSDKITF {
        return SRSDKITF(app.srsdkConfiguration, app)
    }

    private fun computeIsTablet(app: ITFApplication): Boolean {
        return app.resources.getBoolean(R.bool.is_tablet)
    }
}
