/*
 * Shows every live tie from the "ALL-LIVE" feed in a horizontal list and refreshes it by polling
 * while the fragment is resumed. onResume starts an interval whose ticks call requestData, and
 * onPause disposes the poll together with any in-flight request. requestData skips a call while an
 * earlier request is still active. showSections flattens all sections into one list of TieItems,
 * where the first tie of each section carries a title. Tapping an item opens TieDetailsActivity
 * for that tie.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentHomeLivescoresSliderBinding
import de.brilavia.itf.itfapplication.models.livescores.SectionsData
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusLoadingListFragment
import de.brilavia.itf.itfapplication.ui.favselection.SelectTeamEvent
import de.brilavia.itf.itfapplication.ui.home.adapters.HomeLiveScoresAdapter
import de.brilavia.itf.itfapplication.ui.home.items.TieItem
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

class HomeLiveScoresFragment : BaseEventBusLoadingListFragment() {

    /**
     * Non-null while polling has started. It is disposed in onPause, which lets onResume restart
     * polling.
     */
    private var pollDisposable: Disposable? = null
    /**
     * Holds the latest request so requestData can tell whether it is still running.
     */
    private var sectionsRequest: Disposable? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHomeLivescoresSliderBinding.inflate(layoutInflater)
    }
    override val frameParent: View by lazy {
        binding.baseLoadingRecyclerview.frameParent
    }

    override val loadingContainer: LoadingContainerView by lazy {
        binding.baseLoadingRecyclerview.loadingContainer
    }

    override val recyclerView: RecyclerView by lazy {
        binding.baseLoadingRecyclerview.recyclerView
    }
    private val adapter: HomeLiveScoresAdapter = HomeLiveScoresAdapter()

    /**
     * The listener is attached at construction, so it exists before any list item is bound. A tap
     * while the fragment has no context is ignored, and a tie without an id opens the details with
     * an empty string.
     */
    init {
        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<TieItem> {
            override fun onListItemClick(item: TieItem, dataType: Int) {
                context?.let {
                    startActivity(TieDetailsActivity.goToIntent(it, item.tie?.id ?: ""))
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        with(recyclerView) {
            setHasFixedSize(true)
            // Lays the ties out horizontally, left to right.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HomeLiveScoresFragment.adapter
        }

        onShowProgress()

        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Prevents a second interval when onResume runs while a poll is still active.
        if (pollDisposable == null || pollDisposable!!.isDisposed) {
            startPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        pollDisposable?.dispose()
        // Clearing disposes the in-flight request as well. Its sectionsRequest then reports
        // disposed, so the next tick after resuming is not skipped.
        disposables.clear()
    }

    override fun requestData() {
        // A call is skipped while the previous request still loads; a finished one leaves the container.
        if (sectionsRequest?.isDisposed == false) return
        sectionsRequest?.let { disposables.delete(it) }
        val urlCommand: String = ConfigPropertiesProvider.ITF.getLiveScoresUrl("ALL-LIVE")
        val apiCall = apiService.getTiesOverview(urlCommand)
            .compose(applyObservableMainThread())

        val disposable = apiCall
                .subscribe(
                    { sectionsData -> onSectionsLoaded(sectionsData) },
                    { e -> onRequestError(e) })
        sectionsRequest = disposable
        disposables.add(disposable)
    }

    private fun onSectionsLoaded(sectionsData: SectionsData?) {
        showSections(sectionsData)
    }

    private fun onRequestError(e: Throwable?) {
        showErrorMessage(R.string.general_error, e)
    }

    private fun showSections(sectionsData: SectionsData?) {
        // A non-empty section list whose sections all have null ties still yields an empty list
        // and hides progress. Only a null or empty section list shows the no-data message.
        if (sectionsData != null && sectionsData.sections?.isNotEmpty() == true) {
            val data = mutableListOf<TieItem>()
            sectionsData.sections?.forEach { section ->
                section.ties?.let { ties ->
                    for (index in ties.indices) {
                        // The first tie of each section gets ITEM_WITH_TITLE and the rest get
                        // ITEM_DEFAULT. For example, a section with 3 ties yields ITEM_WITH_TITLE,
                        // ITEM_DEFAULT, ITEM_DEFAULT.
                        val item = if (index == 0) TieItem(section.name, HomeLiveScoresAdapter.ITEM_WITH_TITLE) else TieItem(section.name, HomeLiveScoresAdapter.ITEM_DEFAULT)
                        item.tie = ties[index]
                        data.add(item)
                    }
                }
            }
            adapter.setData(data)
            onHideProgress()
        } else {
            showErrorMessage(R.string.livescores_error_no_data)
        }
    }

    private fun startPolling() {
        // The first tick fires immediately, then one fires every refresh-rate seconds, using 3
        // seconds when no rate is configured. Ticks are delivered on the main thread, and errors
        // are only printed.
        pollDisposable = Flowable.interval(0, ConfigPropertiesProvider.getRefreshRateLiveScores()?.toLong() ?: 3L, TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .subscribe({ onPollTick(it) }, { logError(it)})

        pollDisposable?.let {
            disposables.add(it)
        }
    }

    private fun logError(it: Throwable?) {
        it?.printStackTrace()
    }

    /**
     * The tick count is ignored. Each tick just asks for fresh data.
     */
    private fun onPollTick(tick: Long) {
        requestData()
    }

    /**
     * Subscribes to SelectTeamEvent but only logs it.
     */
    @Subscribe
    fun dummyEvent(t: SelectTeamEvent) {
        Log.d("ITF-DC_FC", "HomeLiveScoresFragment received select team event $t")
    }
}
