/*
 * Phone variant of the video details screen, launched through its goToIntent with the video id. It
 * ties fullscreen to orientation: landscape hides the details and locks landscape, portrait shows
 * them and locks portrait.
 */
package de.brilavia.itf.itfapplication.ui.videos

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration

class VideoDetailsMobileActivity : VideoDetailsActivity() {

    companion object {

        /**
         * The extra key must match the "VideoId" the base class reads.
         */
        fun goToIntent(context: Context?, videoId: String?): Intent {
            return Intent(context, VideoDetailsMobileActivity::class.java)
                .putExtra("VideoId", videoId)
        }
    }

    /*
     * Override Methods
     */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every non-portrait orientation, including undefined, is treated as fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onReturnFromFullscreen()
        } else {
            onGoToFullscreen()
        }
    }

    override fun onGoToFullscreen() {
        super.onGoToFullscreen()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onReturnFromFullscreen() {
        super.onReturnFromFullscreen()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
