/*
 * Shows the live-scores ties for one category, chosen by the "position" argument, and reloads them
 * every few seconds while the fragment is resumed. onCreateView sets up a grid of two columns on
 * tablets or one on phones over a single LiveScoresAdapter. onResume starts an interval that calls
 * requestData, and onPause disposes the interval and any pending request. requestData fetches the
 * ties overview for the category and passes it to buildItems, which flattens the sections into
 * header, section and left/right tie items, or shows a no-data message. Progress and error states
 * hide frameParent, and a successful build shows it again.
 */
package de.brilavia.itf.itfapplication.ui.livescores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.FragmentLiveScoresBinding
import de.brilavia.itf.itfapplication.models.livescores.SectionsData
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseLoadingListFragment
import de.brilavia.itf.itfapplication.ui.home.items.TieItem
import de.brilavia.itf.itfapplication.ui.livescores.adapters.LiveScoresAdapter
import de.brilavia.itf.itfapplication.ui.livescores.decorations.TieItemDecoration
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveScoresFragment : BaseLoadingListFragment() {

    /**
     * Inflated once per fragment instance, so if onCreateView runs again it returns the same root
     * and recycler view. The NONE mode assumes first access happens on the main thread.
     */
    private val binding: FragmentLiveScoresBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLiveScoresBinding.inflate(layoutInflater)
    }
    override val frameParent: View by lazy { binding.frameParent }
    override val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    override val recyclerView: RecyclerView by lazy { binding.recyclerView }
    private val baseRecyclerView: BaseRecyclerView by lazy { binding.recyclerView }

    /**
     * Read from the arguments in onCreateView. It selects the category in requestData and the
     * no-data message in buildItems. If the argument is missing it is -1.
     */
    private var position = 0
    private var category: String? = null

    private val adapter: LiveScoresAdapter = LiveScoresAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isTablet = app.isTablet
        position = arguments?.getInt("position", -1) ?: -1
        val layoutManager = GridLayoutManager(context, if (isTablet) 2 else 1)
        // Header items always span the full row. On tablets, section items span it too. Left and
        // right tie items take one span each, so a tablet with spanCount 2 shows them in pairs,
        // while a phone with spanCount 1 shows one per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter.getItemViewType(position) == TIE_VIEW_TYPE_HEADER || (isTablet && adapter.getItemViewType(
                        position
                    ) == TIE_VIEW_TYPE_SECTION)
                ) {
                    return layoutManager.spanCount
                }
                return 1
            }
        }
        adapter.tablet = isTablet
        baseRecyclerView.setHasFixedSize(true)
        baseRecyclerView.layoutManager = layoutManager
        val decorationWidth = applyDimensionToDP(baseRecyclerView.context, 10)
        // The recycler view survives view recreation with the binding, so this check stops a
        // second TieItemDecoration from doubling the spacing.
        if (baseRecyclerView.itemDecorationCount == 0) {
            baseRecyclerView.addItemDecoration(TieItemDecoration(decorationWidth, isTablet))
        }
        baseRecyclerView.isNestedScrollingEnabled = false
        baseRecyclerView.adapter = adapter
        // The list stays hidden behind the progress state until the first buildItems succeeds.
        onShowProgress()
        return binding.root
    }

    override fun onHideProgress() {
        super.onHideProgress()
        frameParent.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        super.onShowProgress()
        frameParent.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Polling starts only when no live interval exists. This stops a second interval from
        // being stacked if onResume runs while the first is still active.
        if (refreshDisposable == null || refreshDisposable!!.isDisposed) {
            startPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        // Both subscriptions are disposed so that neither the interval nor a late response touches
        // the adapter while the fragment is paused. The next onResume then sees a disposed
        // refreshDisposable and starts polling again, with an immediate first tick.
        refreshDisposable?.dispose()
        requestDisposable?.dispose()
        // clear() disposes the polling but leaves the container usable for the next resume.
        disposables.clear()
    }

    /**
     * Kept separately from disposables so onResume and the tick handler can check their state. A
     * null requestDisposable counts as "no request running", because null != false is true in the
     * tick condition.
     */
    private var refreshDisposable: Disposable? = null
    private var requestDisposable: Disposable? = null

    // Reloads the ties overview periodically, skipping ticks while the list is being scrolled.
    private fun startPolling() {
        // The first tick fires at once, then one every TIE_OVERVIEW_REFRESH_INTERVAL seconds. A
        // tick that lands while the list is scrolling, or while the previous request still loads,
        // is dropped, so the data waits for the next tick instead of changing under the user's finger.
        refreshDisposable = Flowable.interval(0L, TIE_OVERVIEW_REFRESH_INTERVAL.toLong(), TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .doOnError { throwable ->
                if (throwable != null) {
                    FirebaseCrashlytics.getInstance().log(throwable.stackTraceToString())
                } else {
                    FirebaseCrashlytics.getInstance().log("Null error in LiveScoresFragment FlowableInterval")
                }
            }
            .subscribe { if (!baseRecyclerView.isScrolling && requestDisposable?.isDisposed != false) requestData() }
        // Adding the interval to disposables ties it to the same clear() in onPause as the
        // explicit dispose.
        if (refreshDisposable != null) {
            disposables.add(refreshDisposable!!)
        }
    }

    override fun requestData() {
        // The category is looked up again on every call, so a config change is used on the next
        // tick. buildItems later compares it with "ALL-LIVE".
        category = app.appConfig.getCategory(position)
        // Disposing the previous request keeps at most one fetch in flight, so an older response
        // cannot overwrite the items of a newer one.
        requestDisposable?.dispose()
        requestDisposable = (
            apiService.getTiesOverview(ConfigPropertiesProvider.ITF.getLiveScoresUrl(category.toString())).compose(
                applyObservableMainThread()
            )
                .subscribe({ data -> buildItems(data) }, { throwable ->
                    showErrorMessage(throwable)
                })
        )
    }

    override fun showErrorMessage() {
        super.showErrorMessage()
        frameParent.visibility = View.GONE
    }

    /**
     * Each round-robin section yields one header plus one section item. Any other section yields a
     * header followed by its ties, or nothing if it has no ties. A null response or an empty
     * section list shows a no-data error instead.
     */
    private fun buildItems(overviewData: SectionsData?) {
        if (overviewData != null) {
            val sections = overviewData.sections
            if (sections != null && sections.isNotEmpty()) {
                val tieItems = ArrayList<TieItem>()
                for (section in sections) {
                    if(section.style != null && (section.style == roundRobinStyle)) {
                        // For the "ALL-LIVE" category, the third argument is false and the
                        // header's draw-link fields are left unset.
                        val hasNoData = category == "ALL-LIVE"
                        val headerItem = TieItem(section.getName(), TIE_VIEW_TYPE_HEADER, !hasNoData)
                        headerItem.apply the@{
                            btnTitle = getString(R.string.draws_details)
                            if (hasNoData) return@the
                            // A header gets its draw target (group, zone, id, section, activity)
                            // only when the section has a non-empty group. Otherwise only the
                            // button title is set.
                            if (section.group.isNullOrEmpty()) return@the
                            group = section.group
                            zone = section.zone
                            id = section.id
                            this.section = section
                            drawsActivity = app.drawsActivityClass
                        }
                        tieItems.add(headerItem)

                        val itemSection = TieItem(section.getName(), TIE_VIEW_TYPE_SECTION)
                        itemSection.section = section
                        tieItems.add(itemSection)
                    } else {
                        val ties = section.ties
                        if (ties != null && ties.isNotEmpty()) {
                            val size = ties.size
                            for (i in 0 until size) {
                                // The header is added once, before the first tie, so a section
                                // with ties always starts with its header.
                                if (i == 0) {
                                    val hasNoData = category == "ALL-LIVE"
                                    val headerItem = TieItem(section.getName(), TIE_VIEW_TYPE_HEADER, !hasNoData)
                                    headerItem.apply the@{
                                        btnTitle = getString(R.string.draws_view_draws)
                                        if (hasNoData) return@the
                                        if (section.group.isNullOrEmpty()) return@the
                                        group = section.group
                                        zone = section.zone
                                        id = section.id
                                        year = section.year
                                        this.section = section
                                        drawsActivity = app.drawsActivityClass
                                    }
                                    tieItems.add(headerItem)
                                }
                                // Ties alternate by index. For example, three ties become LEFT
                                // (0), RIGHT (1) and LEFT (2), which fill the two tablet columns
                                // in turn.
                                val viewType = if (i % 2 == 0) TIE_VIEW_TYPE_ITEM_LEFT else TIE_VIEW_TYPE_ITEM_RIGHT
                                val item = TieItem(section.getName(), viewType).apply {
                                    tie = ties[i]
                                }
                                tieItems.add(item)
                            }
                        }
                    }
                }
                // This is reached for any non-empty section list, even if every section was
                // skipped for lacking ties. In that case the adapter gets an empty list and the
                // progress state is still hidden.
                adapter.setData(tieItems)
                onHideProgress()
            } else {
                // In "fc" app mode, a position above 1 gets the zonal-event message. Every other
                // case, including position -1, gets the generic no-live-data message.
                val config = ITFSettings.config
                if (config?.appMode == "fc" && position > 1) {
                    showErrorMessage(R.string.general_error_no_data_zonal_event)
                } else {
                    showErrorMessage(R.string.livescores_now_live_error_no_data)
                }
            }
        } else {
            // A null response gets the same message choice as an empty section list.
            val config = ITFSettings.config
            if (config?.appMode == "fc" && position > 1) {
                showErrorMessage(R.string.general_error_no_data_zonal_event)
            } else {
                showErrorMessage(R.string.livescores_now_live_error_no_data)
            }
        }
    }

    companion object {
        /**
         * This value is compared with section.style to decide whether a section is shown as a
         * round-robin block or as a list of ties.
         */
        private val roundRobinStyle: String = "roundrobin"
        private const val TIE_VIEW_TYPE_HEADER = 1
        private const val TIE_VIEW_TYPE_SECTION = 2
        private const val TIE_VIEW_TYPE_ITEM_LEFT = 1488
        private const val TIE_VIEW_TYPE_ITEM_RIGHT = 3
        /**
         * This is the period in seconds of the polling interval in startPolling.
         */
        const val TIE_OVERVIEW_REFRESH_INTERVAL = 5
    }
}
