/*
 * Fills one favourite-team video row from a MyTeamVideoItem. Each bind loads the thumbnail, sets
 * the title, shows the rating in a StarsRatingView with two theme colours and fixes the row
 * height. The three views are taken from the binding lazily on the first bind and kept afterwards.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.VideoItemBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewBaseAuth
import de.brilavia.itf.itfapplication.ui.views.StarsRatingView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

class VideoViewHolder(private val binding: VideoItemBinding) : BaseViewHolder<MyTeamVideoItem>(binding.root) {

    private val imageView by lazy { findImageView(binding) }

    private val titleView by lazy { findTitleView(binding) }

    private val ratingView by lazy { findRatingView(binding) }

    private fun findImageView(binding: VideoItemBinding): ImageView {
        return binding.videoImage
    }

    private fun findRatingView(binding: VideoItemBinding): StarsRatingView {
        return binding.starsRatingView
    }

    private fun findTitleView(binding: VideoItemBinding): TextView {
        return binding.videoTitle
    }

    override fun populateViewHolder(item: MyTeamVideoItem, position: Int) {
        item.video.apply {
            // The image address is the configured baseUrl with the video's defaultImage path
            // appended; placeholder_default is handed to the loader alongside it.
            imageView.loadPictureToImageViewBaseAuth(
                ITFSettings.config?.baseUrl + this.image.defaultImage, R.drawable.placeholder_default
            )
            titleView.text = title
            ratingView.updateRating(rating.toFloat())
            ratingView.setColors(
                ContextCompat.getColor(ratingView.context, R.color.color_primary),
                ContextCompat.getColor(ratingView.context, R.color.gray_text)
            )
            // The height is set on every bind to my_team_video_item_height in pixels, so the row
            // takes that height whatever the inflated layout declared.
            itemView.layoutParams.height = itemView.context.resources.getDimensionPixelSize(R.dimen.my_team_video_item_height)
        }
    }

}
