/*
 * HomeActivity hosts a side drawer menu and a bottom navigation bar whose tabs drive a ViewPager2
 * that cannot be swiped. Both the tabs and the pager pages are built from the same
 * bottomNavigationItems list. Choosing a tab moves the pager and rewrites the toolbar, which shows
 * either the logo or a title with an optional icon. Drawer selections arrive in
 * onMenuItemSelected, which opens other activities or, for the profile entry, logs the user out or
 * opens login. Each view is read lazily from one lazily inflated binding, so onCreate must set
 * binding.root as the content view before the views are used.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityHomeBinding
import de.brilavia.itf.itfapplication.models.login.AccountDefaultResponse
import de.brilavia.itf.itfapplication.ui.adapters.BottomNavigationItem
import de.brilavia.itf.itfapplication.ui.adapters.MainPagerAdapter
import de.brilavia.itf.itfapplication.ui.adapters.ScreenType
import de.brilavia.itf.itfapplication.ui.base.BaseActivity
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.livescores.LiveScoresHomeFragment
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.menu.MenuCallback
import de.brilavia.itf.itfapplication.ui.menu.MenuFragment
import de.brilavia.itf.itfapplication.ui.menu.OnMenuGlobalListener
import de.brilavia.itf.itfapplication.ui.menu.adapter.MenuDataType
import de.brilavia.itf.itfapplication.ui.news.NewsActivity
import de.brilavia.itf.itfapplication.ui.photos.GalleriesActivity
import de.brilavia.itf.itfapplication.ui.players.PlayersActivity
import de.brilavia.itf.itfapplication.ui.rankings.RankingsActivity
import de.brilavia.itf.itfapplication.ui.settings.SettingsActivity
import de.brilavia.itf.itfapplication.ui.teams.TeamsActivity
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.clearAccountData
import de.brilavia.itf.itfapplication.ui.util.getAccessToken
import de.brilavia.itf.itfapplication.ui.util.getFavouritesWithNoSubscription
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.util.sp
import de.brilavia.itf.itfapplication.ui.videos.VideosFragment
import de.brilavia.itf.itfapplication.ui.watchlive.WatchLiveFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class HomeActivity : BaseActivity(), MenuCallback, OnMenuGlobalListener, ChangeScreenCallback {

  /**
   * List order sets the tab positions: the bottom bar and the pager adapter both take entries in
   * this order, so index n is tab n and page n. Videos is last, which forceNavToVideos depends on.
   */
  private val bottomNavigationItems =
          mutableListOf(
                  BottomNavigationItem(ScreenType.Home, R.string.menu_home, R.drawable.btn_home) { createHomeFragment() },
                  BottomNavigationItem(ScreenType.LiveScores, R.string.menu_live_scores, R.drawable.btn_live_scores) { createLiveScoresFragment() },
                  BottomNavigationItem(ScreenType.WatchLive, R.string.menu_watch_live, R.drawable.btn_watch_live) { createWatchLiveFragment() },
                  BottomNavigationItem(ScreenType.Videos, R.string.menu_videos, R.drawable.btn_videos) { createVideosFragment() })

  /**
   * Like the other lazy views below, this is read from the binding, so the first access inflates
   * the layout.
   */
  private val bottomNavigation: AHBottomNavigation by lazy { findBottomNavigation(this) }
  /**
   * Creating the pager also attaches its adapter, so this property must be read before the pager
   * is expected to show pages.
   */
  private val viewPagerMain: ViewPager2 by lazy { createMainPager(this) }
  /**
   * False when the activity has no intent or the extra is absent.
   */
  private val forceNavToVideos: Boolean by lazy { readForceNavToVideos(this) }
  private val drawerLayout: DrawerLayout by lazy { findDrawerLayout(this) }
  private val toolbarTitleView: TextView by lazy { findToolbarTitleView(this) }
  private val toolbarIconView: TextView by lazy { findToolbarIconView(this) }
  private val logoImageView: ImageView by lazy { findLogoImageView(this) }
  private val toolbar: Toolbar by lazy { findToolbar(this) }

  /**
   * NONE skips the lock; every access shown happens in lifecycle callbacks and UI listeners on the
   * main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

  /**
   * SINGLE_TOP plus REORDER_TO_FRONT brings an existing instance of the target activity to the
   * front instead of stacking a second copy.
   */
  private fun launchActivity(c: Class<*>) {
    val intent = Intent(this, c)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    startActivity(intent)
  }

  /**
   * Returns whether the drawer was open and has been closed; the caller here ignores the result.
   */
  private fun closeDrawerIfOpen(): Boolean {
    return if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START)
      true
    } else {
      false
    }
  }

  /**
   * Sends the stored access token to the configured logout URL, and stores the subscription in
   * disposables.
   */
  private fun userLogout() {
    val accessToken = getAccessToken(this)
    service.logout(ConfigPropertiesProvider.Registration.logoutUrl, accessToken)
        .compose(applyObservableMainThread())
        .subscribe(object : Observer<AccountDefaultResponse> {

          override fun onSubscribe(d: Disposable) {
            disposables.add(d)
          }

          override fun onError(e: Throwable) {
            e.printStackTrace()
            Toast.makeText(this@HomeActivity, R.string.login_logout_error, Toast.LENGTH_SHORT).show()
          }

          override fun onComplete() {}

          override fun onNext(accountDefaultResponse: AccountDefaultResponse) {
            // Logout counts as successful only when errors is null; local account data is then
            // cleared, and the menu and the current tab are refreshed to show the logged-out
            // state.
            if (accountDefaultResponse.errors == null) {
              clearAccountData(this@HomeActivity)
              Toast.makeText(this@HomeActivity, R.string.login_logout_success, Toast.LENGTH_SHORT).show()
              refreshMenu()
              refreshFragment()
            } else {
              Toast.makeText(this@HomeActivity, R.string.login_logout_error, Toast.LENGTH_SHORT).show()
            }
          }
        })
  }

  override fun getScreenName(): String {
    return "Home screen"
  }

  /**
   * Content view is set before any lazy view is touched, so the views come from the attached
   * layout.
   */
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)

    setContentView(binding.root)

    // touch the lazy pager so its adapter is set up
    viewPagerMain
    setupDrawer()
    // A null title gives the home layout with the logo, which matches tab 0 being shown first.
    updateToolbar(null, null)

    bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
    // Every tab tap goes through selectTab, which switches the pager page and updates the toolbar.
    bottomNavigation.setOnTabSelectedListener { position, wasSelected -> selectTab(this, position, wasSelected) }
    bottomNavigation.accentColor = ContextCompat.getColor(baseContext, R.color.bottom_navigation_selected)

    bottomNavigation.setTitleTextSize(this.sp(10f), this.sp(10f))
    bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(baseContext, R.color.bottom_navigation_bg))
    // Items are added in list order, keeping bar positions aligned with pager pages.
    bottomNavigation.addItems(ArrayList(bottomNavigationItems.map { it.bottomNavigationItem }))

    // The index of the last entry, 3 with four tabs, is the Videos tab.
    if (forceNavToVideos) {
      bottomNavigation.currentItem = bottomNavigationItems.indexOf(bottomNavigationItems.last())
    }
  }

  override fun changeFragment(screenType: ScreenType) {
    // The position is found by type, so callers need not know the tab order; for example
    // ScreenType.WatchLive gives 2.
    bottomNavigation.currentItem = bottomNavigationItems.indexOf(bottomNavigationItems.find { it.type == screenType })
  }

  /**
   * menuType is compared with the int values of MenuDataType.
   */
  override fun onMenuItemSelected(menuType: Int) {
    // UNKNOWN returns before the drawer is closed, so the drawer stays open.
    if (menuType == MenuDataType.UNKNOWN.value) {
      return
    }

    // When logged in, the profile entry logs out. Favourites are fetched first, and the logout
    // runs whether that fetch emits a value or fails; the emitted Boolean is ignored.
    if (menuType == MenuDataType.PROFILE.value) {
      if (isUserLoggedIn(this)) {
        getFavouritesWithNoSubscription(service, app).subscribe(object : Observer<Boolean> {
          override fun onSubscribe(d: Disposable) {
            disposables.add(d)
          }

          override fun onNext(b: Boolean) {
            userLogout()
          }

          override fun onError(e: Throwable) {
            userLogout()
          }

          override fun onComplete() {}
        })
      } else {
        // Login is started with startMainActivity set to false and without the reorder flags used
        // for the other entries.
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("startMainActivity", false)
        startActivity(intent)
      }
    } else if (menuType == MenuDataType.SETTINGS.value) {
      launchActivity(SettingsActivity::class.java)
    } else if (menuType == MenuDataType.DRAWS.value) {
      // The draws screen class is supplied by app, not fixed here.
      launchActivity(app.drawsActivityClass)
    } else if (menuType == MenuDataType.RANKINGS.value) {
      launchActivity(RankingsActivity::class.java)
    } else if (menuType == MenuDataType.TEAMS.value) {
      launchActivity(TeamsActivity::class.java)
    } else if (menuType == MenuDataType.PLAYERS.value) {
      launchActivity(PlayersActivity::class.java)
    } else if (menuType == MenuDataType.PICTURES.value) {
      launchActivity(GalleriesActivity::class.java)
    } else if (menuType == MenuDataType.NEWS.value) {
      launchActivity(NewsActivity::class.java)
    }

    // Reached for every known entry, including right after an asynchronous logout has started.
    closeDrawerIfOpen()
  }

  override fun onResume() {
    super.onResume()
    // The menu is rebuilt each time the activity comes back to the foreground.
    refreshMenu()
  }

  fun refreshFragment() {
    // Looks up the current page's fragment by the tag "f" plus the pager position, for example
    // "f1" for live scores. A missing fragment or one that is not a BaseFragment is skipped.
    val fragment: Any? = supportFragmentManager.findFragmentByTag("f" + viewPagerMain.currentItem)
    (fragment as? BaseFragment)?.refreshFragment()
  }

  override fun refreshMenu() {
    // "menu" is the tag setupDrawer uses when adding the MenuFragment.
    val menuFragment = supportFragmentManager.findFragmentByTag("menu")
    if (menuFragment is MenuFragment) {
      menuFragment.refreshMenu()
    }
  }

  companion object {
    private const val EXTRA_FORCE_NAV_TO_VIDEOS = "FORCE_NAV_TO_VIDEOS_PARAM"

    /**
     * The extra written here is read back by readForceNavToVideos; it defaults to false, so a
     * plain launch opens the Home tab.
     */
    fun goToIntent(ctx: Context, forceNavToVideos: Boolean = false): Intent {
      return Intent(ctx, HomeActivity::class.java)
              .putExtra(EXTRA_FORCE_NAV_TO_VIDEOS, forceNavToVideos)
    }

    // Screen constructors
    private fun createHomeFragment(): Fragment = HomeScreenFragment()
    /**
     * Referenced by the lambdas in bottomNavigationItems; each call returns a new fragment
     * instance.
     */
    private fun createLiveScoresFragment(): Fragment = LiveScoresHomeFragment()
    private fun createWatchLiveFragment(): Fragment = WatchLiveFragment()
    private fun createVideosFragment(): Fragment = VideosFragment()

    private fun findBottomNavigation(activity: HomeActivity): AHBottomNavigation {
      return activity.binding.bottomNavigation
    }

    private fun findDrawerLayout(activity: HomeActivity): DrawerLayout {
      return activity.binding.drawerLayout
    }

    private fun readForceNavToVideos(activity: HomeActivity): Boolean {
      // The safe call and elvis fall back to false when the activity has no intent.
      return activity.intent?.getBooleanExtra(EXTRA_FORCE_NAV_TO_VIDEOS, false) ?: false
    }

    private fun findToolbarTitleView(activity: HomeActivity): TextView {
      return activity.binding.toolbarTitle
    }

    private fun findToolbarIconView(activity: HomeActivity): TextView {
      return activity.binding.toolbarIcon
    }

    private fun findLogoImageView(activity: HomeActivity): ImageView {
      return activity.binding.logoImage
    }

    private fun findToolbar(activity: HomeActivity): Toolbar {
      return activity.binding.toolbar
    }

    /**
     * The adapter receives the activity's item list. Swiping is disabled, so only the bottom bar
     * changes pages. Setting offscreenPageLimit to the item count, 4, keeps every tab's page alive
     * once it has been created.
     */
    private fun createMainPager(activity: HomeActivity): ViewPager2 {
      val pager = activity.binding.viewPagerMain
      val adapter = MainPagerAdapter(activity).apply {
        items = activity.bottomNavigationItems
      }
      pager.adapter = adapter
      pager.isUserInputEnabled = false
      pager.offscreenPageLimit = activity.bottomNavigationItems.count()
      return pager
    }

    /**
     * Jumps to the page without animation, then picks the toolbar layout: Home shows the logo,
     * Videos shows its title plus the search or close icon, and other tabs show only their title.
     * wasSelected is not used. Returning true accepts the selection.
     */
    private fun selectTab(activity: HomeActivity, position: Int, wasSelected: Boolean): Boolean {
      activity.viewPagerMain.setCurrentItem(position, false)
      val item = activity.bottomNavigationItems[position]
      when (item.type) {
        ScreenType.Home -> activity.updateToolbar(null, null)
        ScreenType.Videos -> activity.updateToolbarForItem(item)
        else -> activity.updateToolbar(item.bottomNavigationItem.getTitle(activity.applicationContext), null)
      }

      return true
    }
  }

  /**
   * The close icon is shown while a "search" or "sorting" fragment exists; only when neither is
   * present does the search icon appear.
   */
  private fun updateToolbarForItem(item: BottomNavigationItem) {
    val searchFragment = supportFragmentManager.findFragmentByTag("search")
    val sortingFragment = supportFragmentManager.findFragmentByTag("sorting")

    val icon = when {
      searchFragment == null && sortingFragment == null -> R.string.ic_search
      else -> R.string.ic_close
    }

    updateToolbar(item.bottomNavigationItem.getTitle(applicationContext), icon)
  }

  /**
   * A null title restores the home layout. Otherwise the title is shown and the logo hidden. The
   * icon appears only when both iconRes is given and the user is logged in; INVISIBLE rather than
   * GONE keeps the icon's space in the layout.
   */
  private fun updateToolbar(title: String?, @StringRes iconRes: Int?) {
    if (title == null) {
      // reset to home screen
      logoImageView.visibility = View.VISIBLE
      toolbarTitleView.visibility = View.GONE
      toolbarIconView.visibility = View.INVISIBLE
    } else {
      // setup action bar state to match selected title
      toolbarTitleView.text = title
      toolbarTitleView.visibility = View.VISIBLE

      if (iconRes != null && isUserLoggedIn(this)) {
        toolbarIconView.visibility = View.VISIBLE
        toolbarIconView.setText(iconRes)
      } else {
        toolbarIconView.visibility = View.INVISIBLE
      }

      logoImageView.visibility = View.GONE
    }
  }

  /**
   * Opens the given activity with the same reorder flags as launchActivity and passes the URL,
   * title and landscape flag under the keys that activity reads.
   */
  private fun startWebViewActivity(c: Class<*>, url: String?, title: String?, landscape: Boolean) {
    val intent = Intent(this, c)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    intent.putExtra("webview_url_string", url)
    intent.putExtra("title_activity", title)
    intent.putExtra("webview_landscape", landscape)
    startActivity(intent)
  }

  /**
   * Sets up the toolbar, the drawer toggle and the menu fragment
   */
  private fun setupDrawer() {
    // The toolbar must be the support action bar before the drawer toggle is attached to it.
    setSupportActionBar(toolbar)

    val toggle = object : ActionBarDrawerToggle(
        this,
        drawerLayout,
        toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close
    ) {
      // Opening the drawer hides the soft keyboard if any view currently has focus.
      override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        val view = currentFocus
        if (view != null) {
          val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
      }
    }

    toggle.drawerArrowDrawable.color = ContextCompat.getColor(baseContext, R.color.menu_icon)
    drawerLayout.addDrawerListener(toggle)
    // syncState makes the toggle icon match the drawer's current open or closed state.
    toggle.syncState()

    // After recreation the fragment manager restores the existing "menu" fragment, so a new one is
    // added only when none is found, avoiding a duplicate.
    if (supportFragmentManager.findFragmentByTag("menu") == null) {
      supportFragmentManager.beginTransaction().replace(R.id.nav_view, MenuFragment(), "menu").commit()
    }
  }

}
