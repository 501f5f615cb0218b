/*
 * Shows one video's details screen and plays its stream. Each resume fetches the details with an
 * access token, fills the title, date, description, duration and star rating from the first entry,
 * and starts a new ExoPlayer on the stream. The related videos go out over EventBus to the slider
 * fragment that onCreate adds. The root view stays hidden while loading or after an error, and
 * becomes visible only once details are shown. Subclasses override the two fullscreen hooks and
 * must call super so the details layout toggles.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentVideoDetailsBinding
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.models.getVideo.VideoDetails
import de.brilavia.itf.itfapplication.models.login.DefaultResponse
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.menu.MenuCallback
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.util.checkAccessToken
import de.brilavia.itf.itfapplication.ui.util.formatDate
import de.brilavia.itf.itfapplication.ui.util.isUserLoggedIn
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible
import de.brilavia.itf.itfapplication.ui.util.showLoginDialog
import de.brilavia.itf.itfapplication.ui.videos.events.SetRelatedVideosEvent
import de.brilavia.itf.itfapplication.ui.views.StarSelectedListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

@SuppressLint("CheckResult")
abstract class VideoDetailsActivity : NavigationActivity(), MenuCallback {

    /**
     * Read from the "VideoId" extra that the subclasses' goToIntent sets; it is null when the
     * extra is absent.
     */
    private val videoId by lazy {
        intent.getStringExtra("VideoId")
    }
    /**
     * Looked up by id on the inflated root; the !! throws if the layout has no such view.
     */
    private val videoFrame by lazy { binding.root.findViewById<StyledPlayerView>(R.id.video_frame)!! }
    private val detailsLayout by lazy { binding.detailsLayout }
    /**
     * Public and nullable so the tablet subclass can resize it with safe calls.
     */
    val videoAndDetailsLayout: LinearLayout? by lazy { binding.videoAndDetailsLayout }
    val detailsContainer: LinearLayout? by lazy { binding.containerDetails }
    private val videoDate by lazy { binding.videoDate }
    private val videoTitle by lazy { binding.videoTitle }
    private val videoRound by lazy { binding.videoRound }
    private val videoDuration by lazy { binding.videoDuration }
    private val starsRatingView by lazy { binding.starsRatingView }
    /**
     * Null until the first startPlayback; each details load replaces it.
     */
    private var player: ExoPlayer? = null

    /**
     * No lazy synchronisation, since the binding is only touched from activity callbacks on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentVideoDetailsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.menu_videos))
        // Only on first creation: after recreation the fragment manager restores the "related"
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val relatedVideos: Fragment = VideosSliderFragment()
            val relatedVideosArgs = Bundle()
            // The slider is told not to fetch on its own; its list arrives through the
            // SetRelatedVideosEvent posted in loadVideoDetails.
            relatedVideosArgs.putBoolean(
                "RequestForData",
                false
            )
            relatedVideosArgs.putString("VideoId", videoId)
            relatedVideos.arguments = relatedVideosArgs
            supportFragmentManager.beginTransaction()
                .replace(R.id.related_videos, relatedVideos, "related")
                .commit()
        }
        // Adjust video frame height
        if (!app.isTablet) {
            // Phones get a 16:9 frame sized from the screen width; tablets keep the layout's
            // height.
            adjustVideoHeight()
        }
    }

    override fun refreshMenu() {}

    /*
     * Private Methods
     */

    private fun loadVideoDetails() {
        onShowProgress()
        // The token is obtained first, then flatMap issues the details request with it; the URL
        // template takes appMode and videoId in that order, and a missing template becomes an
        // empty string.
        checkAccessToken(this, service)
            .flatMap { accessToken ->
            service.getVideoDetails(
                String.format(
                    ITFSettings.config?.videoDetailsUrl ?: "",
                    ITFSettings.config?.appMode, videoId
                ), accessToken
            )
        }
            .compose(applyObservableMainThread())
            .subscribe(object : Observer<VideoDetails> {

                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept in disposables with the activity's other subscriptions.
                    disposables.add(d)
                }

                override fun onNext(videoDetails: VideoDetails) {
                    showDetails(videoDetails)
                    // Posted after the views are filled, so the slider fragment shows the related
                    // videos of the same response.
                    EventBus.getDefault().post(SetRelatedVideosEvent(videoDetails.related))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Uses only entries[0]; a null response or empty entries shows the no-data error and leaves
     * the root hidden.
     */
    private fun showDetails(details: VideoDetails?) {
        setToolbarTitle(getString(R.string.menu_videos))
        if (details?.entries != null && details.entries.isNotEmpty()) {
            val singleVideoDetail: VideoData = details.entries[0]
            videoTitle.text = singleVideoDetail.title
            videoDate.text = formatDate(singleVideoDetail.date, Constants.DATE_FORMAT_FULL)
            videoRound.text = singleVideoDetail.description
            videoDuration.text = singleVideoDetail.duration
            startPlayback(singleVideoDetail)
            starsRatingView.setColors(
                ContextCompat.getColor(this, R.color.color_primary),
                ContextCompat.getColor(this, R.color.gray_text)
            )
            starsRatingView.rating = singleVideoDetail.rating.toFloat()
            if (!singleVideoDetail.tags.isNullOrEmpty()) {
                for (tag in singleVideoDetail.tags.values) {
                }
            }
            // Reassigned on every load, so the listener always reflects the latest details.
            starsRatingView.onStarSelectedListener = object : StarSelectedListener {
                override fun onStarSelected(stars: Int) {
                    // Show dialog if user is not logged
                    if (isUserLoggedIn(this@VideoDetailsActivity)) {
                        starsRatingView.interactionEnabled = true
                        starsRatingView.updateRating(stars.toFloat())
                        // Stars are scaled to a 0–100 value, e.g. 4 stars → 80 and 5 → 100.
                        submitRating(stars * 20)
                    } else {
                        // Guests have interaction turned off and see the login dialog instead; no
                        // rating is sent.
                        starsRatingView.interactionEnabled = false
                        dialog = showLoginDialog(
                            this@VideoDetailsActivity,
                            onLoginClickListener
                        )
                        dialog?.show()
                    }
                }
            }
            // Reveals the root only after every field is set.
            onHideProgress()
        } else {
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    private fun submitRating(rate: Int) {
        // Same token-then-request chain as loadVideoDetails, posting the rating to baseSecureUrl
        // with "?action=rate_page".
        checkAccessToken(this, service)
            .flatMap {
                service.setVotingVideos(
                    ITFSettings.config?.baseSecureUrl + "?action=rate_page", videoId, rate,
                    it
                )
            }.compose(applyObservableMainThread())
            .subscribe(object : Observer<DefaultResponse>{
                override fun onError(e: Throwable) {
                    showErrorMessage(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(defaultResponse: DefaultResponse) {
                    // Confirms only on success; failures go through showErrorMessage, which also
                    // hides the root.
                    Toast.makeText(this@VideoDetailsActivity, getString(R.string.videos_voted), Toast.LENGTH_SHORT).show()
                }

                override fun onComplete() {}
            })
    }

    private fun adjustVideoHeight() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Dividing before multiplying truncates, e.g. width 1080 → 1080 / 16 = 67 → 67 * 9 = 603
        // rather than 607.
        val desiredHeight = screenWidth / 16 * 9
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            desiredHeight
        )
        videoFrame.layoutParams = params
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        val lastPathSegment = uri.lastPathSegment
        // Picks HLS when the last path segment contains "m3u8", e.g. ".../master.m3u8";
        // ".../clip.mp4" or a URI with no path segment plays progressively.
        return if (lastPathSegment != null && lastPathSegment.contains("m3u8")) {
            HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(mediaItem)
        }
    }

    private fun startPlayback(video: VideoData) {
        // Details are reloaded on every resume, so drop the previous player first
        player?.release()
        player = ExoPlayer.Builder(this).build()
        // The view is bound before prepare so the first frames render into it.
        videoFrame.player = player
        // The hlsStream field feeds both source types; createMediaSource decides which to use.
        val uri = Uri.parse(video.hlsStream)
        val mediaSource: MediaSource = createMediaSource(uri)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.play()
    }

    /**
     * Subclasses must call super, or the details layout stays visible in fullscreen.
     */
    @CallSuper
    open fun onGoToFullscreen() {
        setViewsGone(detailsLayout)
    }

    @CallSuper
    open fun onReturnFromFullscreen() {
        setViewsVisible(detailsLayout)
    }

    /*
     * Override Methods
     */

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        loadVideoDetails()
        // loadVideoDetails is asynchronous, so this resumes the existing player until the response
        // arrives and startPlayback replaces it; on the first resume player is still null.
        player?.play()
    }

    override fun onHideProgress() {
        super.onHideProgress()
        binding.root.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        super.onShowProgress()
        binding.root.visibility = View.GONE
    }

    override fun showErrorMessage(@StringRes messageRes: Int, e: Throwable?) {
        super.showErrorMessage(messageRes, e)
        // Hides the whole screen on errors, matching the hidden state from onShowProgress.
        binding.root.visibility = View.GONE
    }

    override fun getScreenName() = "Video details screen"

    override fun getTrackingValues(): Map<String, String>? {
        val map = HashMap<String, String>()
        // A missing id is tracked as the text "null".
        map["videoId"] = videoId.toString()
        return map
    }

    override fun onDestroy() {
        // Released before super so the player's resources are freed while the activity still
        // exists.
        player?.release()
        super.onDestroy()
    }
}
