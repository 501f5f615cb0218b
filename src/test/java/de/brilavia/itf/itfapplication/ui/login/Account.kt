package de.brilavia.itf.itfapplication.ui.login

import android.app.Activity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.util.saveAccountData
import de.brilavia.itf.start.AppDriver

/** The stand-in's test user and merchant id (stubs/data/accounts.json). */
const val EMAIL = "tester@cupapp.example"
const val PASSWORD = "Test-Pass-2024"
const val LOGIN_URL = "https://services.inplayer.com/accounts/authenticate"
const val MERCHANT = "5f0c2a9e-7d41-4b6a-9e3c-standin00001"

/** Signs the test user in and stores the account as a past login left it. */
fun signIn(app: ITFApplication) {
    val login = app.apiService.login(LOGIN_URL, EMAIL, PASSWORD, MERCHANT).blockingFirst()
    saveAccountData(app, EMAIL, PASSWORD, login.account.fullName!!, login.accessToken)
}

/**
 * Opens Home's side menu as a swipe or the toolbar's menu button does, without the slide animation
 * (the host draws no frames, so an animated drawer would not settle).
 */
fun openMenu(driver: AppDriver, home: Activity) {
    val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)!!
    drawer.openDrawer(GravityCompat.START, false)
    driver.run { drawer.isDrawerOpen(GravityCompat.START) }
}
