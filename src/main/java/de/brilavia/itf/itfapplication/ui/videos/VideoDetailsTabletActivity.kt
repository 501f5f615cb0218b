/*
 * Tablet variant of the video details screen, launched through its goToIntent with the video id.
 * Fullscreen does not change orientation: it hides the details container and stretches the
 * video-and-details layout to fill the screen; returning shows the container and wraps the layout
 * to its content again.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

class VideoDetailsTabletActivity : VideoDetailsActivity() {

    companion object {

        fun goToIntent(context: Context?, videoId: String?): Intent {
            return Intent(context, VideoDetailsTabletActivity::class.java)
                .putExtra("VideoId", videoId)
        }
    }

    /*
     * Override Methods
     */

    override fun onGoToFullscreen() {
        super.onGoToFullscreen()
        // Safe calls skip these views when the layout does not provide them.
        detailsContainer?.visibility = View.GONE
        videoAndDetailsLayout?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onReturnFromFullscreen() {
        super.onReturnFromFullscreen()
        detailsContainer?.visibility = View.VISIBLE
        videoAndDetailsLayout?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
