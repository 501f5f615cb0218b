/*
 * Turns gallery items into list rows that each show a photo on either the left or the right side
 * plus a title, with footer rows handled by the shared footer holder. The view type chosen at
 * creation decides which side's image block is visible, so a holder keeps that side for its whole
 * life, and getViewType maps positions to the two side types. Each row loads its picture from the
 * configured media base URL and the photo id. On recycling, the row's Glide request is cleared
 * before the base class handles the holder.
 */
package de.brilavia.itf.itfapplication.ui.photos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import de.brilavia.itf.itfapplication.databinding.GalleryItemBinding
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.photos.items.GalleryItem
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewWithDefaultPlaceHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class GalleryAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in BaseDataItem>, GalleryItem>() {

    /**
     * Only VIEW_TYPE_IMAGE_LEFT gives a left-image holder; every other non-footer value, including
     * VIEW_TYPE_IMAGE_RIGHT, gives a right-image holder.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // footer view type
            VIEW_TYPE_FOOTER -> FooterViewHolder(LayoutFooterBinding.inflate(inflater,parent,false))
            // Unchecked cast: the gallery rows hold GalleryItem, the adapter's item type.
            else -> GalleryViewHolder(GalleryItemBinding.inflate(inflater,parent,false), viewType == GalleryAdapter.VIEW_TYPE_IMAGE_LEFT) as BaseViewHolder<BaseDataItem>
        }
    }

    // alternates the image side per item, or per pair of items when turnPhotoViews is set
    fun getViewType(position: Int,turnPhotoViews: Boolean): Int {
        // With turnPhotoViews set, positions 0 and 1 give (p/2)%2 = 0, so the image is on the
        // left; 2 and 3 give 1, so it is on the right; 4 and 5 are left again. Without it, even
        // positions are left and odd ones are right.
        return if (turnPhotoViews) {
            if ((position / 2) % 2 == 0) VIEW_TYPE_IMAGE_LEFT else VIEW_TYPE_IMAGE_RIGHT
        } else {
                if (position % 2 == 0) VIEW_TYPE_IMAGE_LEFT else VIEW_TYPE_IMAGE_RIGHT
            }
    }

    /**
     * Clearing the request stops a load that is still running for the old item from landing in the
     * image view after the holder is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder<in BaseDataItem>) {
        when (holder) {
            is GalleryViewHolder -> Glide.with(holder.itemView.context).clear(holder.imageView)
        }
        super.onViewRecycled(holder)
    }

    /**
     * The two image blocks get their visibility once, in init, so correct rows depend on
     * RecyclerView only reusing a holder for the view type it was created with.
     */
    private inner class GalleryViewHolder(binding: GalleryItemBinding, isThisLeftImageView: Boolean) : BaseViewHolder<GalleryItem>(binding.root) {

        private val titleLazy = lazy { findGalleryTitle(binding) }

        private val titleView: TextView
            get() = titleLazy.value

        private fun findGalleryTitle(binding: GalleryItemBinding): TextView {
            return binding.galleryTitle
        }

        init {
            val leftInclude = binding.leftImg.galleryImageRoot
            val rightInclude = binding.rightImg.galleryImageRoot
            leftInclude.visibility = if (isThisLeftImageView) View.VISIBLE else View.GONE
            rightInclude.visibility = if (!isThisLeftImageView) View.VISIBLE else View.GONE
        }

        /**
         * Points at the image inside the visible block; onViewRecycled reads it to clear Glide.
         */
        var imageView: ImageView = (if (isThisLeftImageView) binding.leftImg.galleryImage else binding.rightImg.galleryImage)

        override fun populateViewHolder(item: GalleryItem, position: Int) {
            // Emptying the view first keeps the previous item's picture from showing while the new
            // one loads.
            imageView.setImageDrawable(null)
            val gallery = item.gallery
            // The path is base + photoId + "/" + photoId + ".jpg", for example base "B/" and id
            // "42" give "B/42/42.jpg". A missing config gives an empty base.
            imageView.loadPictureToImageViewWithDefaultPlaceHolder(
                    ITFSettings.config?.baseMediaUrl.orEmpty() + gallery?.photoId + "/" + gallery?.photoId + ".jpg")

            titleView.text = gallery?.title

        }
    }

    companion object {
        /**
         * These are the two non-footer view types, and only 1 is treated as left.
         */
        const val VIEW_TYPE_IMAGE_LEFT = 1
        const val VIEW_TYPE_IMAGE_RIGHT = 2
    }
}
