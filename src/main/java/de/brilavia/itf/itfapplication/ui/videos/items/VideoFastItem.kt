/*
 * Wraps a MyTeamVideoItem as a FastAdapter binding item. createBinding inflates the video row
 * layout, and bindView fills it with the video's image, title and star rating. The item is also
 * stored as a BaseDataItem in dataItem, so both video and bindView cast it back first and do
 * nothing when the cast fails.
 */
package de.brilavia.itf.itfapplication.ui.videos.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.VideoItemBinding
import de.brilavia.itf.itfapplication.models.favourites.VideoData
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewBaseAuth
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

open class VideoFastItem(videoItem: MyTeamVideoItem) : ModelAbstractBindingItem<MyTeamVideoItem, VideoItemBinding>(videoItem) {

    private var dataItem: BaseDataItem? = videoItem

    /**
     * Every instance reports this same type id, so FastAdapter treats all of these items as one
     * view type.
     */
    override val type: Int = R.id.typeId

    /**
     * Null when dataItem is null or not a MyTeamVideoItem.
     */
    val video: VideoData? get() = (dataItem as? MyTeamVideoItem)?.video

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VideoItemBinding {
        return VideoItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: VideoItemBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        (dataItem as? MyTeamVideoItem)?.let {
            with(binding) {
                val imageView = videoImage
                val titleView = videoTitle
                val starsView = starsRatingView

                val video = it.video
                // Joins the configured base URL and the video's default image path, as the
                // adapter's holder does.
                imageView.loadPictureToImageViewBaseAuth(ITFSettings.config?.baseUrl + video.image.defaultImage, R.drawable.placeholder_default)
                titleView.text = video.title
                starsView.updateRating(video.rating.toFloat())
                starsView.setColors(ContextCompat.getColor(starsView.context, R.color.color_primary), ContextCompat.getColor(starsView.context, R.color.gray_text))
                // Only the height is forced here, using the my-team height dimension. Unlike
                // VideoAdapter's holder, this leaves the width and padding as the layout sets
                // them.
                binding.root.layoutParams.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.my_team_video_item_height)
            }
        }
    }
}
