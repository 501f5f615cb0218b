package de.brilavia.itf.itfapplication.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentHomeScreenBinding
import de.brilavia.itf.itfapplication.models.livescores.SectionsData
import de.brilavia.itf.itfapplication.models.settings.HomeScreen
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.findViewById
import de.brilavia.itf.itfapplication.ui.util.launchAndRepeatOnLifecycle
import de.brilavia.itf.itfapplication.ui.util.visible
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Main Fragment displaying the home screen of the app.
 *
 * Shows the Livescores, News, Fixtures and Videos depending on the home screen configuration.
 * While the content is loading, the loading view is shown instead of the content.
 *
 * The loading for the Content happens asynchronously!
 *
 */
@AndroidEntryPoint
class HomeScreenFragment : BaseFragment() {
    private var hasLiveMatches: Boolean = false
    private var liveScoresAdded: Boolean = false
    private var firstLoadDone: Boolean = false
    private var refreshDisposable: Disposable? = null
    private var liveMatchesRequest: Disposable? = null
    private val isTablet: Boolean by lazy { app.isTablet }
    private val layoutPositions: List<Int> by lazy { listOf(R.id.layout_pos0, R.id.layout_pos1, R.id.layout_pos2, R.id.layout_pos3) }
    private val loadingContainer by lazy { binding.loadingContainer }
    private val contentFrame by lazy { binding.homeScrollView }
    /**
     * Inflated once per fragment instance and reused on later onCreateView calls; NONE skips
     * locking, so this must only be touched from the main thread.
     */
    private val binding: FragmentHomeScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHomeScreenBinding.inflate(layoutInflater)
    }

    private val viewModel: HomeScreenViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initCollectors()

        // The loading view stays until the first live-matches response, not until the config
        // arrives.
        onShowProgress()
        return binding.root
    }

    private fun initCollectors() {
        launchAndRepeatOnLifecycle {
            viewModel.homeScreenConfig.collectLatest { result ->
                result?.onSuccess { homeScreenConfig ->
                    homeScreenConfig?.let {
                        // Stored before showing because the tablet layout reads the config from
                        // app, not from the parameter.
                        app.homeScreenConfig = it
                        it.homeScreen?.let { homeScreen ->
                            showHomeScreen(homeScreen)
                        }
                    }
                }
                result?.onFailure {
                    // A failed config load hides every phone section.
                    showHomeScreen(null)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        refreshDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Schedule the refresh immediately and every 15 seconds afterwards
        if (refreshDisposable == null || refreshDisposable?.isDisposed == true) {
            startLiveRefresh()
        }

        // Reload all live matches and show/hide the fragment by calling this
        this.liveScoresAdded = false
        this.firstLoadDone = false
        EventBus.getDefault().post(RefreshEvent())
        loadLiveMatches()
    }

    override fun requestData() {
        /* pass */
    }

    /**
     * Shows the HomeScreen. Every part can be enabled/disabled based on the [HomeScreen].
     * On tablets the enabled parts are placed into the layout slots instead.
     *
     * Adds a [HomeNewsFragment] into the [binding] if enabled.
     * Adds a [HomeLiveScoresFragment] into the [binding] if enabled and live matches exist.
     * Adds a [HomeFixturesFragment] into the [binding] if enabled.
     * Adds a [HomeVideosFragment] into the [binding] if enabled.
     *
     * @param homeScreen describes which parts should be shown / hidden; null hides all of them
     */
    fun showHomeScreen(homeScreen: HomeScreen?) {
        // On tablets the passed homeScreen is ignored. The layout comes from app.homeScreenConfig
        // instead.
        if (isTablet) {
            showTabletHomeScreen()
        } else {
            // News
            if (homeScreen?.showNews == true) {
                addFragment(R.id.news_fragment, HomeNewsFragment(), "news")
            } else {
                binding.newsFragment?.visible = false
            }
            // LiveScores
            if (homeScreen?.showNowLive == true) {
                showOrRemoveFragment(
                    this.hasLiveMatches,
                    HomeLiveScoresFragment(),
                    "live_scores",
                    R.id.livescores_fragment
                )
            } else {
                binding.livescoresFragment.visible = false
            }

            // Fixtures
            if (homeScreen?.showWorldGroup == true) {
                addFragment(R.id.fixtures_fragment, HomeFixturesFragment(), "fixtures")
            } else {
                binding.fixturesFragment?.visible = false
            }
            // Videos
            if (homeScreen?.showVideos == true) {
                addFragment(R.id.videos_fragment, HomeVideosFragment(), "videos")
            } else {
                binding.videosFragment?.visible = false
            }
        }
    }

    /**
     * Fills the layout slots with the enabled parts in order and hides the unused slots.
     */
    private fun showTabletHomeScreen() {
        val slots = app.homeScreenConfig.homeScreen
        // Slot 0 is left for the banner when it is shown. Banner plus three parts reaches index 3,
        // the last of the four slots.
        var slotIndex = if (slots?.showBanner == true) 1 else 0
        // News
        if (slots?.showNews == true) {
            addFragment(
                layoutPositions[slotIndex],
                HomeNewsFragment(),
                "news"
            )
            slotIndex++
        }

        // Fixtures
        if (slots?.showWorldGroup == true) {
            addFragment(
                layoutPositions[slotIndex],
                HomeFixturesFragment(),
                "fixtures"
            )
            slotIndex++
        }
        // Videos
        if (slots?.showVideos == true) {
            addFragment(
                layoutPositions[slotIndex],
                HomeVideosFragment(),
                "videos"
            )
        }
        // LiveScores
        if (slots?.showNowLive == true) {
            showOrRemoveFragment(
                this.hasLiveMatches,
                HomeLiveScoresFragment(),
                "live_scores",
                R.id.livescores_fragment
            )
        }
        hideEmptySlots()
    }

    /**
     * Uses the activity's fragment manager, so tags are shared across the activity and
     * findFragmentByTag below searches the same place. commitAllowingStateLoss avoids an exception
     * when an async result arrives after state was saved, but that transaction may be lost on
     * restore.
     */
    private fun addFragment(layoutPos: Int, fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(layoutPos, fragment, tag)
            ?.commitAllowingStateLoss()
    }

    /**
     * Add the fragment to the view if [show],otherwise remove it.
     */
    private fun showOrRemoveFragment(
        show: Boolean,
        fragment: Fragment,
        tag: String,
        containerId: Int
    ) {
        if (show) {
            addFragment(containerId, fragment, tag)
            // The container may have been hidden by an earlier removal, so it is made visible
            // again.
            val container: FrameLayout? = binding.findViewById(containerId)
            container?.visible = true
        } else {
            val frag = activity?.supportFragmentManager?.findFragmentByTag(tag)
            if (frag != null) {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.remove(frag)
                    ?.commitAllowingStateLoss()
            }
            val container: FrameLayout? = binding.findViewById(containerId)
            container?.visible = false
        }
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        contentFrame.visible = false
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        contentFrame.visible = true
    }

    /**
     * Shows an error message on top of the Loadingview
     * @param messageRes has to be a valid stringRes Id
     */
    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        e?.printStackTrace()
        contentFrame.visible = false
        loadingContainer.showErrorMessage(messageRes)
    }

    /**
     * Refresh to the current LiveScores every 15 seconds
     */
    private fun startLiveRefresh() {
        // The initial delay of 0 makes the first check fire on subscribe, then every 15 seconds.
        this.refreshDisposable = Flowable.interval(0, 15, TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .doOnError { e -> Log.e("bruh", "checkLiveMatches:: ${e.message}") }
            .subscribe { loadLiveMatches() }
            .also { disposables.add(it) }
    }

    /**
     * Checks for any available live matches. Set the member var [hasLiveMatches] according to the answer!
     */
    private fun loadLiveMatches() {
        // A call is skipped while the previous request still loads; a finished one leaves the container.
        if (liveMatchesRequest?.isDisposed == false) return
        liveMatchesRequest?.let { disposables.delete(it) }
        apiService
            .getTiesOverview(ConfigPropertiesProvider.ITF.getLiveScoresUrl("ALL-LIVE"))
            .compose(applyObservableMainThread())
            .subscribe(::onLiveMatchesLoaded) { throwable ->
                Log.e("bruh", "checkLiveMatches:: ${throwable.message}")
                // A failed request counts as no live matches. The loading view is still hidden so
                // it does not stay forever.
                this.hasLiveMatches = false
                hideLoading()
            }
            .also {
                liveMatchesRequest = it
                disposables.add(it)
            }
    }

    private fun onLiveMatchesLoaded(data: SectionsData?) {
        // A null response, null sections or an empty list all mean no live matches.
        this.hasLiveMatches = data?.sections.isNullOrEmpty().not()

        val showLive = this.hasLiveMatches && app.homeScreenConfig.homeScreen?.showNowLive == true
        // Show or remove unless the live-matches are already displayed
        if (!liveScoresAdded || !showLive) {
            showOrRemoveFragment(
                showLive,
                HomeLiveScoresFragment(),
                "live_scores",
                R.id.livescores_fragment
            )
            // Records whether the fragment is now attached, which gates the check above on the
            // next tick.
            liveScoresAdded = showLive
        }

        if (!firstLoadDone) {
            // First load for liveScores: set the visibility of the contentView/loadingView
            hideLoading()
            firstLoadDone = true
        }
    }

    private fun hideLoading() {
        onHideProgress()
    }

    private fun hideEmptySlots() {
        val nContentSlots = app.homeScreenConfig.homeScreen?.let { homeScreen ->
            (if (homeScreen.showBanner == true) 1 else 0) +
                    (if (homeScreen.showNews == true) 1 else 0) +
                    (if (homeScreen.showWorldGroup == true) 1 else 0) +
                    (if (homeScreen.showVideos == true) 1 else 0)
        } ?: 0
        // Rounds an odd count up to even so slots fill in pairs. With 3 slots used (the banner
        // counts as one), 4 slots are
        // kept and none hidden. With 1, 2 are kept and the last two are hidden. With 0 or no
        // config, all four are hidden.
        val contentSlots = if (nContentSlots % 2 != 0) nContentSlots + 1 else nContentSlots
        // Hides slots from the end, so the filled slots at the front stay visible.
        layoutPositions.takeLast(max(0, layoutPositions.size - contentSlots)).forEach { slot ->
            binding.findViewById<View?>(slot)?.visible = false
        }
    }
}
