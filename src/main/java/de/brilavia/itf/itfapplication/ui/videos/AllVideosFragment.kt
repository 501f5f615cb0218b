/*
 * Shows a grid of videos matching a search query and loads more pages as the user scrolls. Text
 * typed into the search field is debounced on the main thread, then the list is cleared and page 0
 * is requested again. Each response either appends items or, when the first page is empty, swaps
 * to a no-results view. The fields searchQuery, pageIndex, loadedCount and loading are shared
 * between the text watcher, the endless-scroll listener and the request callbacks. Adapters must
 * be created in onCreateView before resetAndReload issues the first request.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.ui.items.ProgressItem
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentAllVideosBinding
import de.brilavia.itf.itfapplication.models.allVideos.AllVideos
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseBannerItem
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.hideKeyboard
import de.brilavia.itf.itfapplication.ui.videos.decorations.VideosItemDecoration
import de.brilavia.itf.itfapplication.ui.videos.items.VideoFastItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AllVideosFragment : BaseFragment(), TextWatcher {

    internal var progressAdapter: ItemAdapter<ProgressItem>? = null
    private var videoAdapter: ModelAdapter<MyTeamVideoItem, ModelAbstractBindingItem<MyTeamVideoItem, *>>? = null
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Stays true while a page request is in flight, so onLoadMore does not start a second one.
     */
    internal var loading = false
    /**
     * Running total of videos received since the last reset, and onLoadMore's test for whether the
     * last page was full.
     */
    internal var loadedCount = 0
    internal var pageIndex = 0
    private var bannerItem: BaseBannerItem? = null
    internal var pageSize = 10
    private var searchQuery = ""
    private var title: String? = ""
    private val defaultQuery = "*"

    /**
     * The binding is inflated once and reused on every onCreateView call, so onCreateView guards
     * against adding the decoration and the listeners twice.
     */
    private val binding: FragmentAllVideosBinding by lazy(LazyThreadSafetyMode.NONE) { FragmentAllVideosBinding.inflate(layoutInflater) }
    private val searchField: EditText by lazy { binding.layoutAllVideos.search }
    private val searchLayout: LinearLayout by lazy { binding.layoutAllVideos.searchLayout }
    private val filteringLayout: LinearLayout by lazy { binding.layoutAllVideos.filteringLayout }
    private val frameParent: FrameLayout by lazy { binding.layoutAllVideos.frameParent }
    private val noResultsLayout: NestedScrollView by lazy { binding.layoutAllVideos.noResultsLayout }
    private val recyclerView: RecyclerView by lazy { binding.layoutAllVideos.recyclerView }
    private val subtitle: TextView by lazy { binding.layoutAllVideos.subtitle }
    private val cancelButton: TextView by lazy { binding.layoutAllVideos.cancel }
    /**
     * Runs the debounced search on the main looper, the same thread the adapters are changed on.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Read from the host activity's intent, not from the fragment arguments; resolveTitle uses it
     * to pick the subtitle.
     */
    private val filterTag: String? by lazy {
        activity?.intent?.getStringExtra("tag")
    }

    /**
     * Clears the shown videos before reloading, so results for the new query never mix with the
     * old ones.
     */
    private val searchRunnable: Runnable = Runnable {
        videoAdapter?.clear()
        resetAndReload()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Each keystroke cancels the pending search and schedules a new one. If "abc" is typed within
     * 250 ms, only one search for "abc" runs, 250 ms after the last key.
     */
    override fun afterTextChanged(s: Editable) {
        searchQuery = s.toString()
        handler.removeCallbacks(searchRunnable)
        handler.postDelayed(searchRunnable, 250)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The elvis fallback means title is never null after attach, even without arguments.
        title = arguments?.getString("title", "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 12 fills three rows of the four-column tablet grid, and 10 fills five rows of the
        // two-column phone grid.
        pageSize = if (app.isTablet) 12 else 10
        title = title ?: ""
        showSearchInput()
        subtitle.text = resolveTitle()
        progressAdapter = ItemAdapter()
        // The interceptor wraps each MyTeamVideoItem model in a VideoFastItem for display.
        videoAdapter = ModelAdapter { dataItem: MyTeamVideoItem -> createVideoItem(dataItem) }
        // Videos come first and the progress adapter second, so the loading indicator always
        // appears below the last video.
        val adapter: FastAdapter<ModelAbstractBindingItem<*, *>> = FastAdapter.with(
            listOf(
                videoAdapter as ModelAdapter<out Any, out ModelAbstractBindingItem<*, *>>,
                progressAdapter as ModelAdapter<out Any, out ModelAbstractBindingItem<*, *>>
            )
        )
        // Returning false leaves the click unconsumed. SINGLE_TOP keeps a details activity already
        // on top from being stacked again.
        adapter.onClickListener = { _, _, item, _ ->
            if (item is VideoFastItem) {
                if (app.isTablet) {
                    startActivity(VideoDetailsTabletActivity.goToIntent(context, item.video?.id).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                } else {
                    startActivity(VideoDetailsMobileActivity.goToIntent(context, item.video?.id).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                }
            }
            false
        }
        val layoutManager = GridLayoutManager(
            context,
            if (app.isTablet) 4 else 2,
            GridLayoutManager.VERTICAL,
            false
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions inside the video range take one column; anything after them, the
                    // progress footer, spans the full row.
                    return if (videoAdapter?.adapterItemCount ?: 0 > position) {
                        1
                    } else {
                        when {
                            progressAdapter?.adapterItemCount ?: 0 > position -> spanCount
                            else -> spanCount
                        }
                    }
                }
            }
        }
        val space = applyDimensionToDP(requireContext(), if (app.isTablet) 20 else 10)
        recyclerView.apply {
            this.layoutManager = layoutManager
            // Without this check, a repeated onCreateView on the reused binding would stack
            // decorations and double the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(VideosItemDecoration(space, app.isTablet))
            }
            setHasFixedSize(true)
            this.adapter = adapter
        }
        searchField.apply {
            // Removing before adding keeps exactly one watcher registered, even though the binding
            // outlives a single onCreateView.
            removeTextChangedListener(this@AllVideosFragment)
            addTextChangedListener(this@AllVideosFragment)
            // The search action only hides the keyboard; the search itself already runs from the
            // text watcher. Returning false keeps default editor handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity?.hideKeyboard()
                }
                false
            }
        }
        // Drops the listener from a previous onCreateView so only one endless-scroll listener
        // drives paging.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        progressAdapter?.let { footerAdapter ->
            scrollListener = object : EndlessRecyclerOnScrollListener(footerAdapter) {
                override fun onLoadMore(currentPage: Int) {
                    if (loading) return
                    // Loads more only while every page came back full. With pageSize 10,
                    // loadedCount 20 gives 0 and requests more, while 17 gives 7 and paging stops.
                    if (loadedCount % pageSize == 0) {
                        progressAdapter?.let {
                            val progressItem = ProgressItem()
                            // Disabled so the footer is not clickable and a click on it can never
                            // reach the details activity.
                            progressItem.isEnabled = false
                            it.add(progressItem)
                        }
                        loading = true
                        // Incremented before requesting, so the first scroll-triggered load asks
                        // for page 1 after page 0.
                        pageIndex++
                        requestData()
                    }
                }
            }
        }
        scrollListener?.let { recyclerView.addOnScrollListener(it) }
        // Sets the host toolbar icon to the close glyph. A missing view is logged and skipped
        // instead of crashing.
        activity?.let { hostActivity ->
            val toolbarIcon = try {
                hostActivity.findViewById<TextView>(R.id.toolbar_icon)
            } catch (e: Throwable) {
                Log.w("ITFApp", "No view found for ID ${R.id.toolbar_icon} in $hostActivity view hierarchy!")
                null
            }
            toolbarIcon?.setText(R.string.ic_close)
        }
        // The progress display is shown before the first request; appendVideos hides it once items
        // arrive.
        onShowProgress()
        resetAndReload()
        setupCancelButton()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        activity?.hideKeyboard()
    }

    override fun requestData() {
        // Clears the shared disposables, so a subscription from an earlier query is dropped before
        // the new one is added.
        disposables.clear()
        // An empty query is stored as "*", so a cleared search field requests the unfiltered list.
        if (searchQuery.isEmpty()) searchQuery = defaultQuery
        // The sorting argument falls back to an empty string when it is absent.
        apiService.getVideosByQuery(ITFSettings.config?.appMode, searchQuery, pageSize, pageIndex, arguments?.getString("sorting") ?: "")
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<AllVideos> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(allVideos: AllVideos) {
                    // Removes the progress footer before items are appended, so it never sits
                    // between pages.
                    progressAdapter?.clear()
                    loading = false
                    // An empty first page switches to the no-results view.
                    if (!allVideos.allVideos.isNullOrEmpty()) {
                        showResults()
                        appendVideos(allVideos.allVideos!!)
                    } else if (pageIndex == 0) {
                        showNoResults()
                    }
                }

                // The footer is removed and loading is reset, so a later scroll can retry the
                // page.
                override fun onError(e: Throwable) {
                    progressAdapter?.clear()
                    loading = false
                    showErrorMessage(e)
                }

                override fun onComplete() = Unit
            })
    }

    override fun showErrorMessage(@StringRes messageId: Int, e: Throwable?) {
        e?.printStackTrace()
        // A messageId of -1 means no specific message was given, and the general error text is
        // shown instead.
        context?.let { Toast.makeText(it, if (messageId == -1) R.string.general_error else messageId, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Tags without a matching case give an empty subtitle.
     */
    private fun resolveTitle(): String =
        when (filterTag) {
            "latest" -> getString(R.string.latest_videos)
            "favorites" -> getString(R.string.your_favorites)
            "related" -> getString(R.string.related_videos)
            "rating" -> getString(R.string.top_rated)
            else -> ""
        }

    private fun createVideoItem(dataItem: MyTeamVideoItem): ModelAbstractBindingItem<MyTeamVideoItem, *> = VideoFastItem(dataItem)

    /**
     * Page and count are reset before requestData, so the request asks for page 0 and the next
     * onLoadMore test starts from zero.
     */
    private fun resetAndReload() {
        recyclerView.stopScroll()
        pageIndex = 0
        loadedCount = 0
        requestData()
        loading = false
    }

    /**
     * Items go after the current last item. loadedCount grows by the raw response size, which
     * onLoadMore uses to judge whether the page was full.
     */
    private fun appendVideos(mVideos: List<VideoData>) {
        val items = mVideos.mapTo(ArrayList()) { videoData -> MyTeamVideoItem(videoData) }
        loadedCount += mVideos.size
        videoAdapter?.let {
            it.add(it.adapterItemCount, items)
        }
        onHideProgress()
    }

    private fun showNoResults() {
        // Puts a VideosSliderFragment in the child container, tagged "search".
        // commitAllowingStateLoss avoids an exception if the response arrives after state has been
        // saved.
        replaceFragment(R.id.latest_fragment, VideosSliderFragment(), "search")
        frameParent.visibility = View.GONE
        noResultsLayout.visibility = View.VISIBLE
    }

    private fun showResults() {
        activity?.supportFragmentManager?.findFragmentByTag("search")
        frameParent.visibility = View.VISIBLE
        noResultsLayout.visibility = View.GONE
    }

    private fun replaceFragment(containerId: Int, fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .apply { commitAllowingStateLoss() }
    }

    /**
     * Focuses the field and asks for the soft keyboard, then shows the search bar in place of the
     * filtering bar.
     */
    private fun showSearchInput() {
        searchField.requestFocus()
        val keyboard = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(searchField, 0)

        searchLayout.visibility = View.VISIBLE
        filteringLayout.visibility = View.GONE

        activity?.let { hostActivity ->
            val toolbarIcon = try {
                hostActivity.findViewById<TextView>(R.id.toolbar_icon)
            } catch (e: Throwable) {
                Log.w("ITFApp", "No view found for ID ${R.id.toolbar_icon} in $hostActivity view hierarchy!")
                null
            }
            toolbarIcon?.setText(R.string.ic_close)
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which debounces a reload with the query "*".
     */
    private fun setupCancelButton() {
        cancelButton.setOnClickListener {
            searchField.setText("")
        }
    }
}
