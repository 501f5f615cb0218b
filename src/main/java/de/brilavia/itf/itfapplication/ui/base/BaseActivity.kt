/*
 * Base class for the app's activities. It lazily exposes the application object, its API service
 * and a disposable container that is disposed in onDestroy. It also wraps the base context with
 * ViewPump, fixes the screen orientation by device type and passes the activity to the app's
 * analytics tracking on every resume. Subclasses must name their screen and may supply extra
 * tracking values.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.brilavia.itf.itfapplication.backend.services.ITFService
import de.brilavia.itf.itfapplication.ui.ITFApplication
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Resolved on first access by casting the Application, so it can be used only once the
     * activity is attached; a non-ITFApplication application makes the cast throw.
     */
    protected val app: ITFApplication by lazy { resolveApp(this) }
    protected val disposables: CompositeDisposable by lazy { createDisposables() }
    /**
     * Goes through app, so the first access of service also resolves app.
     */
    val service: ITFService by lazy { createService(this) }

    private fun resolveApp(baseActivity: BaseActivity): ITFApplication =
        baseActivity.application as ITFApplication

    private fun createService(baseActivity: BaseActivity): ITFService =
        baseActivity.app.apiService

    private fun createDisposables(): CompositeDisposable = CompositeDisposable()

    override fun attachBaseContext(newBase: Context) {
        ITFApplication.viewPumpInstance?.apply {
            // ViewPump 2.0 wraps with its global instance.
            ViewPump.init(this)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        // Tablets are always forced to landscape. Other devices get portrait, but only when it
        // isn't already requested, so an equal value is never reassigned.
        when {
            app.isTablet -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, not clear: RxJava disposes anything added to a disposed CompositeDisposable
        // right away, so subscriptions added after this point never run.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        app.analyticsTracking(this)
    }

    abstract fun getScreenName(): String

    /**
     * Null by default, so subclasses without extra tracking values need no override.
     */
    open fun getTrackingValues(): Map<String, String>? = null

    companion object {
        const val EXTRA_START_MAIN_ACTIVITY = "startMainActivity"
    }
}
