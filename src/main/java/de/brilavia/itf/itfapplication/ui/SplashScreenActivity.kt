/*
 * Splash screen that fetches the feeds configuration, stores it in ConfigPropertiesProvider, then
 * routes to HomeActivity when the user is logged in or to LoginActivity otherwise. Logged-in users
 * first load their favourites and move on when that stream emits or fails. Other users move on at
 * once or after a delay. A failed config request takes the same routing path, so the splash is
 * still left.
 */
package de.brilavia.itf.itfapplication.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.SplashScreenBinding
import de.brilavia.itf.itfapplication.ui.base.BaseActivity
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.getFavourites
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SplashScreenActivity : BaseActivity() {

    companion object {
        /**
         * Delay in milliseconds, used both as the threshold and as the posted delay.
         */
        private const val splashDelayMillis = 1000
    }

    /**
     * Set when the config request starts, so the response handlers can measure how long it took.
     */
    private var startTime: Long = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main-thread handler and removed in onDestroy, so it cannot start a screen
     * after this activity is destroyed.
     */
    private val delayedNavigation = Runnable {
        navigateToNextScreen()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SplashScreenBinding.inflate(layoutInflater) }

    override fun getScreenName(): String = "Splash screen"

    private var favouritesObserver = object : Observer<Boolean> {
        override fun onComplete() {
            // empty call
        }

        override fun onSubscribe(d: Disposable) {
            // empty call
        }

        // The emitted value is ignored; any emission triggers navigation.
        override fun onNext(t: Boolean) {
            navigateToNextScreen()
        }

        // A favourites failure still leads on to the next screen rather than leaving the user on
        // the splash.
        override fun onError(e: Throwable) {
            e.printStackTrace()

            navigateToNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        loadFeedsConfig()
    }

    override fun onDestroy() {
        handler.removeCallbacks(delayedNavigation)
        super.onDestroy()
    }

    private fun navigateToNextScreen() {
        // Login state is checked at the moment of navigation, not when the request began.
        val nextClass = if (isUserLoggedIn(this@SplashScreenActivity)) {
            HomeActivity::class.java
        }else {
            LoginActivity::class.java
        }

        startActivity(Intent(this@SplashScreenActivity, nextClass))
        // Finishing keeps the splash out of the back stack.
        this@SplashScreenActivity.finish()
    }

    private fun loadFeedsConfig() {
        startTime = System.currentTimeMillis()

        service.getFeedsConfig(ITFSettings.config?.feedsConfigUrl)
            .compose(applyObservableMainThread())
            .subscribe(Consumer {
                // Runs only on success; the error handler below skips it and routes anyway.
                ConfigPropertiesProvider.init(it)

                if (isUserLoggedIn(this@SplashScreenActivity)) {
                    getFavourites(service, app, this@SplashScreenActivity)
                        .subscribe(favouritesObserver)
                } else {
                    // The delay is the full constant, not the remainder. If the config arrives
                    // after 300 ms, 300 < 1000, so navigation is posted for another 1000 ms (about
                    // 1300 ms total). After 1200 ms it happens immediately.
                    if (System.currentTimeMillis() - startTime < splashDelayMillis) {
                        handler.postDelayed(delayedNavigation, splashDelayMillis.toLong())
                    } else {
                        navigateToNextScreen()
                    }
                }
            }, Consumer {
                // The error path mirrors the success path except that no configuration is stored.
                it.printStackTrace()

                if (isUserLoggedIn(this@SplashScreenActivity)) {
                    getFavourites(service, app, this@SplashScreenActivity)
                        .subscribe(favouritesObserver)
                } else {
                    if (System.currentTimeMillis() - startTime < splashDelayMillis) {
                        handler.postDelayed(delayedNavigation, splashDelayMillis.toLong())
                    } else {
                        navigateToNextScreen()
                    }
                }
            })
            .let { disposables.add(it) }
    }
}
