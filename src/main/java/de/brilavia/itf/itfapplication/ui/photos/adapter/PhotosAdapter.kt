/*
 * Fills a list of photo thumbnails plus a footer row. Each thumbnail gets the photo id as its
 * transition name, the same value PhotoSliderPagerAdapter gives its PhotoView, so the
 * shared-element transition can pair the two views. Loading goes through a transition-aware
 * helper. On recycling, the Glide request for the thumbnail is cleared.
 */
package de.brilavia.itf.itfapplication.ui.photos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.databinding.PhotosItemBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.photos.items.PhotosItem
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewTransition
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder

class PhotosAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in PhotosItem>, PhotosItem>() {

    /**
     * Any view type other than the footer gets a photo holder.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PhotosItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // footer view type
            VIEW_TYPE_FOOTER -> FooterViewHolder(LayoutFooterBinding.inflate(inflater,parent,false))
            else -> PhotosViewHolder(PhotosItemBinding.inflate(inflater,parent,false))
        }
    }

    /**
     * Clearing the request keeps an old load from filling a thumbnail that now shows another item.
     */
    override fun onViewRecycled(holder: BaseViewHolder<in PhotosItem>) {
        when (holder) {
            is PhotosViewHolder -> Glide.with(holder.itemView.context).clear(holder.imageView)
        }
        super.onViewRecycled(holder)
    }

    inner class PhotosViewHolder(binding: PhotosItemBinding) : BaseViewHolder<PhotosItem>(binding.root) {

        /**
         * The image view is looked up on first use and reused for every later bind.
         */
        private val imageLazy = lazy { bindImageView(binding) }

        private fun bindImageView(binding: PhotosItemBinding): ImageView {
            return binding.photosImage
        }

        val imageView: ImageView
            get() = imageLazy.value

        override fun populateViewHolder(item: PhotosItem, position: Int) {
            // The thumbnail is emptied so the previous item's picture doesn't show while loading.
            imageView.setImageDrawable(null)
            val photo = item.photo
            // This name must equal the id the slider uses for its page, or the enter transition
            // can't match the views.
            ViewCompat.setTransitionName(imageView, photo?.photoId)
            // The path is base + photoId + "/" + photoId + ".jpg", the same pattern as the gallery
            // and slider adapters.
            imageView.loadPictureToImageViewTransition(
                    ITFSettings.config?.baseMediaUrl.orEmpty() + photo?.photoId + "/" + photo?.photoId + ".jpg")
        }
    }
}
