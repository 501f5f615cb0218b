/*
 * Turns a list of MyTeamVideoItem entries into RecyclerView rows. doCreateViewHolder inflates one
 * VideoItemBinding per row and wraps it in a VideoViewHolder, and populateViewHolder fills that
 * row from the item's video. Each holder finds its image, title and stars views through lazies on
 * first use, then reuses those views on every later bind.
 */
package de.brilavia.itf.itfapplication.ui.videos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.VideoItemBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewBaseAuth
import de.brilavia.itf.itfapplication.ui.views.StarsRatingView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

class VideoAdapter: BaseRecyclerViewAdapter<BaseViewHolder<in MyTeamVideoItem>, MyTeamVideoItem>() {
    /**
     * viewType is ignored, so every row uses the same layout. Inflating with attachToRoot false
     * leaves attaching the row to the RecyclerView.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MyTeamVideoItem> {
        return VideoViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class VideoViewHolder(binding: VideoItemBinding) : BaseViewHolder<MyTeamVideoItem>(binding.root) {
        /**
         * Each lazy reads its view from the binding on the first access only. Later binds of a
         * recycled holder skip the lookup.
         */
        private val imageLazy = lazy { findImage(binding) }
        private val titleLazy = lazy { findTitle(binding) }
        private val starsLazy = lazy { findStars(binding) }

        private val imageView: ImageView get() = imageLazy.value
        private val titleView: TextView get() = titleLazy.value
        private val starsView: StarsRatingView get() = starsLazy.value

        companion object {
            private fun findImage(binding: VideoItemBinding) = binding.videoImage
            private fun findTitle(binding: VideoItemBinding) = binding.videoTitle
            private fun findStars(binding: VideoItemBinding) = binding.starsRatingView
        }

        override fun populateViewHolder(item: MyTeamVideoItem, position: Int) {
            val video = item.video
            // The image URL is the configured base URL followed by the video's default image path.
            imageView.loadPictureToImageViewBaseAuth(ITFSettings.config?.baseUrl + video.image.defaultImage, R.drawable.placeholder_default)
            titleView.text = video.title
            // The rating is converted to Float because updateRating takes that type.
            starsView.updateRating(video.rating.toFloat())
            starsView.setColors(ContextCompat.getColor(starsView.context, R.color.color_primary), ContextCompat.getColor(starsView.context, R.color.gray_text))
            // Width, bottom padding and height are set again on every bind, so a recycled row is
            // given the video item size each time. The padding is the value 20 passed through
            // applyDimensionToDP.
            itemView.layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.video_item_width)
            itemView.setPadding(0, 0, 0, applyDimensionToDP(itemView.context, 20))
            itemView.layoutParams.height = itemView.context.resources.getDimensionPixelSize(R.dimen.video_item_height)
        }
    }
}
