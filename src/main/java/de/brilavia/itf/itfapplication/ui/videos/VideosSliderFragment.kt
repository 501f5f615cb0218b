/*
 * Shows a horizontal strip of videos whose title, sort order and data source all depend on the
 * fragment tag. Every view comes from one lazily inflated binding, and the lazy fields hand pieces
 * of it to the base loading-list fragment. Lists arrive either from requestData (on resume or on a
 * RefreshEvent) or directly from a SetRelatedVideosEvent. Both paths end in showVideos, which
 * fills the adapter or shows a no-data error. EventBus registration starts at attach and ends in
 * onDestroyView.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.VideosAdapterFragmentBinding
import de.brilavia.itf.itfapplication.models.allVideos.AllVideos
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.models.getVideo.VideoDetails
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.BaseLoadingListFragment
import de.brilavia.itf.itfapplication.ui.home.HomeActivity
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.videos.adapters.VideoAdapter
import de.brilavia.itf.itfapplication.ui.videos.decorations.VideoItemDecoration
import de.brilavia.itf.itfapplication.ui.videos.events.SetRelatedVideosEvent
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideosSliderFragment : BaseLoadingListFragment() {

    /**
     * A fixed wildcard query; only sorting changes between non-related requests, and updateSorting
     * rewrites it before each one.
     */
    private val query = "*"
    private var sorting = ""
    /**
     * The adapter is a fragment field, so it and its data outlive a destroyed view and are
     * reattached when the view is recreated.
     */
    private val adapter = VideoAdapter()

    /**
     * These overrides defer to the lazy fields, so the base class resolves its views from the
     * binding only on first access.
     */
    override val recyclerView: RecyclerView get() = recyclerViewLazy.value
    override val loadingContainer: LoadingContainerView get() = loadingContainerLazy.value
    override val frameParent: View get() = frameParentLazy.value

    private val frameParentLazy = lazy { findFrameParent() }
    private val recyclerViewLazy = lazy { findRecyclerView() }
    private val loadingContainerLazy = lazy { findLoadingContainer() }
    private val titleLazy = lazy { findTitle() }
    private val showAllButtonLazy = lazy { findShowAllButton() }
    private val frameParentLayoutLazy = lazy { findFrameParentLayout() }

    private fun getTitleView() = titleLazy.value
    private fun getShowAllButton() = showAllButtonLazy.value
    private fun getFrameParentLayout() = frameParentLayoutLazy.value

    /**
     * NONE skips locking, so the first read must come from a single thread. Every find helper
     * reads this one instance, so title, button and list all belong to the same inflated layout.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        VideosAdapterFragmentBinding.inflate(layoutInflater)
    }

    private fun getBinding(): VideosAdapterFragmentBinding = bindingLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach so events can arrive before the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onDestroyView unregisters while the fragment may stay attached, so a recreated view must
        // register again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getTitleView().text = resolveTitle()
        getShowAllButton().setOnClickListener { onShowAllClick(it) }
        adapter.setListItemClickListener(object : BaseRecyclerViewAdapter.OnListItemClickListener<MyTeamVideoItem> {
            override fun onListItemClick(item: MyTeamVideoItem, dataType: Int) {
                val intent: Intent
                // The same VideoId extra is passed to either details activity; only the target
                // class differs by device type.
                if (app.isTablet) {
                    intent = Intent(activity, VideoDetailsTabletActivity::class.java)
                } else {
                    intent = Intent(activity, VideoDetailsMobileActivity::class.java)
                }
                intent.putExtra("VideoId", item.video.id)
                // If that details activity is already in the task, the activities above it are
                // cleared instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })
        if (activity != null) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                // The RecyclerView comes from the same long-lived binding, so without the count
                // check each onCreateView would add another 10dp decoration.
                if (activity != null && itemDecorationCount == 0) {
                    addItemDecoration(VideoItemDecoration(applyDimensionToDP(activity!!, 10), false))
                }
                adapter = this@VideosSliderFragment.adapter
            }
        }
        // Progress stays visible until showVideos hides it or an error message replaces it.
        onShowProgress()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRelatedVideosEvent) {
        // A null list is ignored here, but an empty one reaches showVideos and shows the no-data
        // error.
        if (event.relatedVideos != null) showVideos(event.relatedVideos)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        Log.d("ITF-DC_FC", "VideosSliderFragment received refresh event $event")
        // Unlike onResume, a refresh also reloads the "related" strip, through the video details
        // request.
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // The "related" strip is not fetched on resume; it waits for a SetRelatedVideosEvent or a
        // refresh.
        if (tag != "related") {
            onShowProgress()
            requestData()
        }
    }

    /**
     * Any tag outside the four cases, including null, yields an empty title. Only "latest" also
     * recolours the outer layout.
     */
    private fun resolveTitle(): String {
        var title: String = ""
        when (tag) {
            "latest" -> {
                val actv = activity
                if (actv != null) {
                    getFrameParentLayout().setBackgroundColor(ContextCompat.getColor(actv, R.color.home_background))
                }
                title = getString(R.string.latest_videos)
            }
            "rating" -> {
                title = getString(R.string.top_rated)
            }
            "related" -> {
                title = getString(R.string.related_videos)
            }
            "favorites" -> {
                title = getString(R.string.your_favorites)
            }
        }
        return title
    }

    override fun requestData() {
        // Called for its side effect of storing the sort order in the sorting field.
        updateSorting()
        // A missing VideoId argument becomes an empty string in the details URL.
        val videoId = arguments?.getString("VideoId") ?: ""
        if (tag == "related") {
            val config = ITFSettings.config
            // The configured URL is a format string filled with app mode and video id. With no
            // config, the format is empty and the URL is empty.
            val url = String.format(config?.videoDetailsUrl ?: "", config?.appMode, videoId)
            apiService.getVideoDetails(url, "")
                    .compose(applyObservableMainThread()).subscribe(object : Observer<VideoDetails> {
                        override fun onError(e: Throwable) {
                            showErrorMessage(e)
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Each subscription goes into the base class's disposables collection
                            // rather than being kept here.
                            disposables.add(d)
                        }

                        override fun onNext(videoDetails: VideoDetails) {
                            // Only the related list of the details response is shown; the video
                            // itself is not.
                            showVideos(videoDetails.related)
                        }

                        override fun onComplete() {

                        }
                    })
        } else {
            // Passes the stored sorting with the fixed query and the constant arguments 10 and 0.
            apiService.getVideosByQuery(ITFSettings.config?.appMode, query, 10, 0, sorting)
                    .compose(applyObservableMainThread()).subscribe(object : Observer<AllVideos> {
                        override fun onError(e: Throwable) {
                            showErrorMessage(e)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        override fun onNext(allVideos: AllVideos) {
                            showVideos(allVideos.allVideos)
                        }

                        override fun onComplete() {

                        }
                    })
        }
    }

    // Maps the fragment tag to the sort order used by the video query
    private fun updateSorting(): String {
        // A null tag returns early and leaves the previous sorting untouched. "latest" gives
        // "date_desc", while "rating" and "favorites" both give "rating_desc". "related" falls
        // through and sets sorting to "".
        if (tag == null) return ""
        var result = ""
        when (this@VideosSliderFragment.tag) {
            "latest" -> {
                result = "date_desc"
            }
            "rating" -> {
                result = "rating_desc"
            }
            "favorites" -> {
                result = "rating_desc"
            }
        }
        sorting = result
        return result
    }

    private fun showVideos(videos: List<VideoData>?) {
        // On a null or empty list the adapter keeps whatever it showed before, and only the error
        // view changes.
        if (videos != null && videos.isNotEmpty()) {
            val result = ArrayList<MyTeamVideoItem>()
            videos.forEach {
                result.add(MyTeamVideoItem(it))
            }
            // Each VideoData is wrapped one-to-one, so three videos give three items, replacing
            // the previous set.
            adapter.setData(result)
            onHideProgress()
        } else {
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    private fun findRecyclerView(): RecyclerView {
        return getBinding().baseLoadingRecyclerview.recyclerView
    }

    private fun findLoadingContainer(): LoadingContainerView {
        return getBinding().baseLoadingRecyclerview.loadingContainer
    }

    private fun findFrameParent(): FrameLayout {
        return getBinding().baseLoadingRecyclerview.frameParent
    }

    private fun findTitle(): TextView {
        return getBinding().title
    }

    private fun findShowAllButton(): ITFButton {
        return getBinding().showAllButton
    }

    private fun findFrameParentLayout(): LinearLayout {
        return getBinding().frameParent
    }

    private fun onShowAllClick(view: View) {
        // Inside a details screen, the button returns to home instead. SINGLE_TOP reuses a home
        // instance already on top, and the details activity then finishes.
        if (activity is VideoDetailsActivity) {
            activity?.let {
                it.startActivity(HomeActivity.goToIntent(requireContext(), true).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) })
            }
            (activity as VideoDetailsActivity).finish()
        } else {
            val videosFragment = AllVideosFragment()
            val args = Bundle()
            // The receiving fragment gets the same sort order as this strip; for example, tag
            // "rating" sends "rating_desc".
            args.putString("sorting", updateSorting())
            args.putString("tag", tag)
            args.putString("title", getString(R.string.videos_all))
            videosFragment.arguments = args
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            // Replaces whatever is in the videos container and stores the new fragment under the
            // tag "sorting", not under this strip's tag.
            fragmentTransaction?.replace(R.id.main_videos_container, videosFragment, "sorting")
            fragmentTransaction?.commit()
        }
    }
}
