/*
 * Shows live scores as a pager with one tab per entry in app.zones, where position 1 holds a
 * finals draw and every other position holds a LiveScoresFragment given its position.
 * TabLayoutMediator names the tabs through getTitle, and each tab selection sends a tracking event
 * with that zone's name. While the fragment is resumed, an interval fetches round robins from the
 * finals URL for the current year and posts them on the EventBus; onPause stops it. A fetch still
 * in flight makes later ticks skip, so this fragment runs at most one fetch at a time.
 */
package de.brilavia.itf.itfapplication.ui.livescores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentLivescoresHomeBinding
import de.brilavia.itf.itfapplication.models.roundRobin.RoundRobinResponse
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.base.BaseTabsFragmentPagerAdapter
import de.brilavia.itf.itfapplication.ui.base.TabsCallback
import de.brilavia.itf.itfapplication.ui.draws.GroupThreeFragment
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundRobinsEvent
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class LiveScoresHomeFragment :
    BaseFragment(),
    TabsCallback {

    companion object {
        /**
         * Kept in the companion object, so one value is shared by all instances of this fragment;
         * onResume disposes whatever it holds before replacing it.
         */
        private var refreshDisposable: Disposable? = null
    }

    private var roundRobinResponse: RoundRobinResponse? = null

    /**
     * The latest round robin fetch; loadRoundRobins reads its isDisposed state to tell whether
     * that fetch is still running.
     */
    private var roundRobinRequest: Disposable? = null

    private val slidingTabs by lazy { binding.sliderWithTabsLayout.slidingTabs }
    private val viewPager by lazy { binding.sliderWithTabsLayout.viewpager }
    /**
     * Current calendar year as a string, read once when the fragment is constructed and used for
     * both the finals URL and the finals tab.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    /**
     * Created once per fragment instance, so the same views come back if onCreateView runs again.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLivescoresHomeBinding.inflate(layoutInflater)
    }

    override fun getTabsCount() = app.zones.size

    override fun getTitle(position: Int): String {
        return app.zones[position]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewPager.adapter = BaseTabsFragmentPagerAdapter(this, this)
        // The binding outlives a recreated view, so old listeners are removed first; otherwise one
        // selection would send the tracking event once per stacked listener.
        slidingTabs.clearOnTabSelectedListeners()
        TabLayoutMediator(slidingTabs, viewPager) { tab, position ->
            tab.text = getTitle(position)
        }.attach()
        slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                app.sendTrackingEvent("Live scores screen", app.zones[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Reports the first zone once when the view is built, separately from the selection
        // listener.
        app.sendTrackingEvent("Live scores screen", app.zones[0])
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (refreshDisposable != null) {
            refreshDisposable?.dispose()
            refreshDisposable = null
            // The stored response is cleared only when a refresh was running.
            roundRobinResponse = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the round robins every 5 seconds while the screen is shown
        refreshDisposable?.dispose()
        Flowable.interval(0, 5, TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .doOnError { }
            .subscribe { loadRoundRobins() }
            .also {
                refreshDisposable = it
                disposables.add(it)
            }
    }

    override fun requestData() {
    }

    private fun loadRoundRobins() {
        // A tick is skipped while the previous request still loads; a finished one leaves the container.
        if (roundRobinRequest?.isDisposed == false) return
        // delete drops the finished request from the container without disposing it again, so the
        // container does not gain one entry per tick.
        roundRobinRequest?.let { disposables.delete(it) }
        apiService
            .getRoundRobin(ConfigPropertiesProvider.ITF.getLiveScoreFinalsUrl(year))
            .compose(applyObservableMainThread())
            .subscribe({ response ->
                if (response != null) {
                    // A non-null response hands its round robins and tournaments to the
                    // subscribers registered on the default EventBus; a null response shows the
                    // no-data message instead.
                    EventBus.getDefault().post(
                        SetRoundRobinsEvent(
                            response.roundRobins,
                            response.tournaments
                        )
                    )
                    roundRobinResponse = response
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

    override fun createFragmentItem(position: Int): BaseFragment {
        // With three zones, for example, positions 0, 1 and 2 exist: position 1 becomes the finals
        // draw, and positions 0 and 2 become LiveScoresFragment instances that carry their
        // position.
        return if (position.isFinalsTab()) {
            GroupThreeFragment.newInstance(
                year,
                true,
                false
            )
        } else {
            LiveScoresFragment::class.java.getDeclaredConstructor().newInstance()
                .apply { arguments = bundleOf("position" to position) }
        }
    }

    private fun Int.isFinalsTab(): Boolean {
        return this == 1
    }
}
