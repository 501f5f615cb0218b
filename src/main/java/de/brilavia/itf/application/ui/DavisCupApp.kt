package de.brilavia.itf.application.ui

import ag.sportradar.daviscup.BuildConfig
import ag.sportradar.sdk.android.AndroidConfig
import dagger.hilt.android.HiltAndroidApp
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.models.settings.HomeScreen
import de.brilavia.itf.itfapplication.models.settings.HomeScreenConfig
import de.brilavia.itf.itfapplication.ui.AppConfig
import de.brilavia.itf.itfapplication.ui.URLSettings
import de.brilavia.itf.itfapplication.ui.draws.DrawsRoundsTabletFragment

/**
 * The application: the cup event's URLs, zones, draws screen and home screen on top of the shared
 * ITF application.
 */
@HiltAndroidApp
class DavisCupApp : Hilt_DavisCupApp() {

    init {
        // ITFApplication.onCreate reads it to build the URL settings.
        baseDomainURL = BuildConfig.BASE_DOMAIN_URL
    }

    override val srsdkConfiguration: AndroidConfig by lazy { AndroidConfig(BuildConfig.APPLICATION_ID) }

    /**
     * Tab titles of the live scores screen; index 1 is the finals tab, the last three are the zones
     * whose groups play in round robins.
     */
    override val zones: List<String>
        get() = listOf(R.string.teams_now_live, R.string.draws_davis_cup_finals, R.string.teams_world_group,
            R.string.teams_world_group_ii, R.string.teams_americas, R.string.teams_asia_oceania,
            R.string.teams_europe_africa).map(::getString)

    override val drawsActivityClass: Class<*> = DavisCupDrawsActivity::class.java

    override var homeScreenConfig: HomeScreenConfig = allSectionsHomeScreen()

    override val appConfig: AppConfig = DavisCupAppConfig()

    override fun createConfig(baseDomainUrl: String): URLSettings = DavisCupURLSettings(baseDomainUrl)

    override fun getDrawsRoundsTabletFragment(currentTabId: Int, showRoundsAndScheduleTabs: Boolean) =
        DrawsRoundsTabletFragment.newInstance(showRoundsAndScheduleTabs)
}

/**
 * A home screen that shows every section; the CMS config replaces it once loaded.
 */
internal fun allSectionsHomeScreen() = HomeScreenConfig().apply {
    homeScreen = HomeScreen().apply {
        showNews = true
        showNowLive = true
        showWorldGroup = true
        showVideos = true
    }
}
