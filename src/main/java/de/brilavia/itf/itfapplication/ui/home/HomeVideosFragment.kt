/*
 * Shows a video slider on the home screen, with a title row and a preview layout controlled by
 * fragment arguments. Arguments are read in onAttach, before onCreateView wires the pager to the
 * indicator and to a single adapter that is reused across reloads. requestData loads videos, and
 * showVideos refills the shared videos list and hands it to the adapter; a RefreshEvent triggers
 * the same reload. A click on a page opens the phone or tablet video details for that video's id
 * when the user is logged in. Otherwise it shows a login dialog whose button starts LoginActivity
 * and dismisses the dialog stored in loginDialog.
 */
package de.brilavia.itf.itfapplication.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentHomeVideoSliderBinding
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.models.videos.VideoNews
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusSliderWithPageIndicatorFragment
import de.brilavia.itf.itfapplication.ui.base.BaseViewPager
import de.brilavia.itf.itfapplication.ui.home.adapters.HomeVideosPagerAdapter
import de.brilavia.itf.itfapplication.ui.home.events.RefreshEvent
import de.brilavia.itf.itfapplication.ui.login.LoginActivity
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.util.showLoginDialog
import de.brilavia.itf.itfapplication.ui.videos.VideoDetailsMobileActivity
import de.brilavia.itf.itfapplication.ui.videos.VideoDetailsTabletActivity
import de.brilavia.itf.itfapplication.ui.views.LinePageIndicator
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVideosFragment : BaseEventBusSliderWithPageIndicatorFragment() {
    /**
     * These defaults apply only when the fragment has no arguments. With arguments but no
     * "show_title" key, showTitle becomes false rather than true.
     */
    private var previewMode = false
    private var showTitle = true
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { FragmentHomeVideoSliderBinding.inflate(layoutInflater) }
    private val binding: FragmentHomeVideoSliderBinding by bindingLazy

    //Adapter
    private val pagerAdapter = HomeVideosPagerAdapter()
    /**
     * Click positions index into this list, so it has to match the pages currently in the adapter.
     */
    private val videos = arrayListOf<VideoData>()

    private val viewPagerLazy = lazy { findViewPager() }
    override val viewPager: BaseViewPager by viewPagerLazy

    private val linePageIndicatorLazy = lazy { findLinePageIndicator() }
    override val linePageIndicator: LinePageIndicator by linePageIndicatorLazy

    private val loadingContainerLazy = lazy { findLoadingContainer() }
    override val loadingContainer: LoadingContainerView by loadingContainerLazy

    private val titleLayoutLazy = lazy { findTitleLayout() }
    private val titleLayout: LinearLayout by titleLayoutLazy


    /**
     * Assigned only when a logged-out user clicks a page. It is read only by loginClickListener,
     * which runs from that dialog's button, so it is set by the time it is used.
     */
    private lateinit var loginDialog: AlertDialog

    private fun findViewPager(): BaseViewPager {
        return binding.viewPager
    }

    private fun findLinePageIndicator(): LinePageIndicator {
        return binding.linePageIndicator
    }

    private fun findTitleLayout(): LinearLayout {
        return binding.titleLayout
    }

    private fun findLoadingContainer(): LoadingContainerView {
        return binding.loadingContainer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            previewMode = bundle.getBoolean("setPreview", false)
            showTitle = bundle.getBoolean("show_title", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // This runs on each view creation. Removing the listener first keeps the indicator from
        // being registered twice if onCreateView runs again.
        viewPager.removeOnPageChangeListener(linePageIndicator)
        viewPager.addOnPageChangeListener(linePageIndicator)
        viewPager.adapter = pagerAdapter

        titleLayout.visibility = if (showTitle) View.VISIBLE else View.GONE

        viewPager.setOnItemClickListener(object : BaseViewPager.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Login state is checked at click time, so logging in later takes effect without
                // reloading the data.
                if (isUserLoggedIn(requireContext())) {
                    var intent: Intent =
                        Intent(requireContext(), VideoDetailsMobileActivity::class.java)
                    if (app.isTablet)
                        intent = Intent(requireContext(), VideoDetailsTabletActivity::class.java)

                    intent.putExtra("VideoId", videos[position].id)
                    startActivity(intent)
                } else {
                    // Each logged-out click builds a new dialog and overwrites the field, so the
                    // listener dismisses the most recent one.
                    loginDialog = showLoginDialog(
                        requireContext(),
                        loginClickListener,
                        R.string.home_screen_need_to_login_message_videos
                    ).apply {
                        show()
                    }
                }
            }

        })

        return binding.root
    }

    /**
     * This property initializer runs during construction, before any view exists, so it is ready
     * before any click can reach it.
     */
    private val loginClickListener = View.OnClickListener { view ->
        val loginIntent = Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("startMainActivity", false)
        startActivity(loginIntent)
        // Dismiss the AlertDialog
        loginDialog.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        Log.d("ITF-DC_FC", "HomeVideosFragment received refresh event $event")
        requestData()
    }

    override fun requestData() {
        onShowProgress()
        val disposable =
            apiService.getVideos().compose(applyObservableMainThread()).subscribe({ news ->
                onVideosLoaded(news)
            }, { throwable ->
                handleLoadError(throwable)
            })
        disposables.add(disposable)
    }

    private fun onVideosLoaded(news: VideoNews) {
        showVideos(news)
    }

    private fun showVideos(news: VideoNews?) {
        // The list is cleared on every call, whatever the response contains.
        videos.clear()
        if (news != null && !news.videos.isNullOrEmpty()) {

            videos.addAll(news.videos)
            pagerAdapter.setVideos(videos)
            // The indicator is sized to the adapter's count and reset to the first page after the
            // adapter receives the new list.
            linePageIndicator.setLinePagerNumber(pagerAdapter.count)
            linePageIndicator.onPageSelected(0)

            if (previewMode) {
                viewPager.clipToPadding = false
                // Padding of a quarter of the screen width on each side, together with
                // clipToPadding false, leaves neighbouring pages visible. For example, a 1080 px
                // wide screen gives 270 px on each side and 540 px for the centred page. This is
                // applied on every successful load while in preview mode.
                val padding = resources.displayMetrics.widthPixels / 4
                viewPager.setPadding(padding, 0, padding, 0)
                viewPager.pageMargin = applyDimensionToDP(viewPager.context, 20)
            }
            onHideProgress()

        } else {
            // Reached when the response is null or has a null or empty video list.
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    private fun handleLoadError(throwable: Throwable) {
        showErrorMessage(throwable)
    }

}
