/*
 * Shows one zone group in two tabs built from intent extras and keeps its round robin data fresh
 * while the activity is resumed. onCreate reads the extras, sets the toolbar title, wires a
 * two-page pager to TabLayoutMediator and hides the tabs until data arrives. onResume fetches once
 * and starts a poll that fetches again every pollIntervalSeconds. Each non-null response is posted
 * on the EventBus and makes the tabs visible, while a null response or an error hides them.
 * onPause disposes the poll and clears every subscription, which also lets the next onResume start
 * a new fetch.
 */
package de.brilavia.itf.itfapplication.ui.livescores

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityZoneGroupBinding
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.base.TabsCallback
import de.brilavia.itf.itfapplication.ui.draws.GroupThreeFragment
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundRobinsEvent
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import io.reactivex.Flowable

class ZoneGroupActivity :
    NavigationActivity(),
    TabsCallback {

    companion object {

        private const val pollIntervalSeconds = 5
    }

    private var title: String? = null
    /**
     * Built in onCreate as "group/zone"; a missing extra shows up as the text "null" in this
     * string, because Kotlin string templates print null that way.
     */
    private var drawsGroupAndZone: String? = null
    /**
     * Turned into text with toString() for the request URL, so an absent extra becomes "null".
     */
    private var drawsId: String? = null
    private var pollDisposable: Disposable? = null
    private var roundRobinRequest: Disposable? = null

    override fun getScreenName() = "Zone group screen"
    /**
     * Position 0 gets the flags (false, true) and position 1 gets (true, false), matching the
     * order of the titles added in onCreate: now live first, order of play second.
     */
    override fun createFragmentItem(position: Int): Fragment {
        return GroupThreeFragment.newInstance(
            year,
            position != 0,
            position == 0
        )
    }

    private val slidingTabs by lazy { binding.layoutTabs.slidingTabs }
    private val viewPager by lazy { binding.layoutTabs.viewpager }
    private val tabsRoot by lazy { binding.layoutTabs.sliderWithTabsLayoutRoot }
    /**
     * getTabsCount and getTitle read this list, so it must be filled before the adapter is
     * attached.
     */
    private val tabTitles = mutableListOf<String>()
    private val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityZoneGroupBinding.inflate(layoutInflater)
    }

    override fun getTabsCount(): Int {
        return tabTitles.size
    }

    override fun getTitle(position: Int): String {
        return tabTitles[position]
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        title = intent.getStringExtra("title")
        val group = intent.getStringExtra("draws_group")
        val zone = intent.getStringExtra("draws_zone")
        drawsId = intent.getStringExtra("draws_id")
        drawsGroupAndZone = "$group/$zone"
        val toolbarTitle = String.format("%s %s", getString(R.string.zone), this.title)
        setToolbarBack(toolbarTitle)
        tabTitles.addAll(listOf(getString(R.string.teams_now_live), getString(R.string.draws_order_of_play)))
        val adapter = BaseTabsFragmentPagerAdapter(this, this)
        viewPager.adapter = adapter
        TabLayoutMediator(slidingTabs, viewPager) { tab, position ->
            tab.text = getTitle(position)
        }.attach()
        // With two pages, a limit of 1 keeps the neighbouring page alive, so both tab fragments
        // exist at the same time.
        viewPager.offscreenPageLimit = 1
        // Opens on the order of play tab rather than the now-live tab.
        viewPager.currentItem = 1
        slidingTabs.tabGravity = TabLayout.GRAVITY_CENTER
        slidingTabs.tabMode = TabLayout.MODE_FIXED
        slidingTabs.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                baseContext,
                R.color.white_text
            )
        )
        slidingTabs.setTabTextColors(
            ContextCompat.getColor(baseContext, R.color.light_text),
            ContextCompat.getColor(baseContext, R.color.white_text)
        )
        // The tabs stay invisible until the first non-null response calls onHideProgress.
        onShowProgress()
    }

    override fun onShowProgress() {
        // INVISIBLE keeps the space of the tab area in the layout, so the screen does not shift
        // when the tabs reappear.
        tabsRoot.visibility = View.INVISIBLE
    }

    override fun onHideProgress() {
        setViewsVisible(tabsRoot, slidingTabs)
    }

    override fun showErrorMessage(@StringRes errorId: Int, error: Throwable?) {
        error?.printStackTrace()
        // Any failed or empty fetch hides the tabs again; the next successful poll shows them.
        tabsRoot.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        pollDisposable?.dispose()
        // clear also disposes the running fetch, so roundRobinRequest then reports disposed and
        // the load in onResume is not skipped.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        loadRoundRobins()
        // pollDisposable is null on the first resume and disposed after any pause, so polling
        // starts again on every resume.
        if (pollDisposable == null || pollDisposable?.isDisposed == true) {
            startPolling()
        }
    }

    private fun loadRoundRobins() {
        // A call is skipped while the previous request still loads; a finished one leaves the container.
        if (roundRobinRequest?.isDisposed == false) return
        roundRobinRequest?.let { disposables.delete(it) }
        service
            .getRoundRobin(ConfigPropertiesProvider.ITF.getRoundRobinsVenueGroupUrl(drawsId.toString()))
            .compose(applyObservableMainThread())
            .subscribe({ response ->
                if (response != null) {
                    EventBus.getDefault().post(
                        SetRoundRobinsEvent(
                            response.roundRobins,
                            response.tournaments
                        )
                    )
                    onHideProgress()
                } else {
                    showErrorMessage(R.string.general_error_no_data, null)
                }
            }, { error -> showErrorMessage(error) })
            .also {
                roundRobinRequest = it
                disposables.add(it)
            }
    }

    private fun startPolling() {
        // Zero initial delay means one tick fires right away, skipped while the load started in
        // onResume still runs. After that, one load fires every pollIntervalSeconds.
        pollDisposable = Flowable.interval(0, pollIntervalSeconds.toLong(), TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .doOnError { it.logPollError() }
            .subscribe { loadRoundRobins() }
        // Because the poll is in the container, disposables.clear() in onPause would end it even
        // without the explicit dispose.
        pollDisposable?.also { disposables.add(it) }
    }

    private fun Throwable?.logPollError() {
        if (this != null) {
            // Sends the stack trace text as a Crashlytics log message; a null receiver logs a
            // fixed message instead.
            FirebaseCrashlytics.getInstance().log(this.stackTraceToString())
        } else {
            FirebaseCrashlytics.getInstance().log("Null error in ZoneGroupActivity FlowableInterval")
        }
    }
}
