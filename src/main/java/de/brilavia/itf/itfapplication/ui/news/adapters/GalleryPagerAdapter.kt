/*
 * Pages through up to five related gallery assets in a ViewPager. The constructor copies the given
 * assets into the adapter's own list. For each page, instantiateItem inflates a layout, loads that
 * asset's image and attaches the shared click listener. destroyItem removes the view again. Call
 * setListener before pages are created, because the listener is read only when a page is
 * instantiated.
 */
package de.brilavia.itf.itfapplication.ui.news.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import de.brilavia.itf.itfapplication.databinding.RelatedGalleryItemBinding
import de.brilavia.itf.itfapplication.models.news.RelatedAsset
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.util.loadPictureToImageViewTransition

/**
 * Gallery Item View Pager
 */
class GalleryPagerAdapter(galleries: List<RelatedAsset>) : PagerAdapter() {
    private var clickListener: View.OnClickListener? = null
    /**
     * Own list filled once in init, so later changes to the caller's list do not alter the pages.
     */
    private val galleries: MutableList<RelatedAsset> = ArrayList<RelatedAsset>()

    /**
     * Index of the last page passed to instantiateItem, not necessarily the page the user sees.
     */
    var position = 0
        private set

    init {
        this.galleries.addAll(galleries)
    }

    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
        container.removeView(anyObject as View)
    }

    /**
     * Caps the page count at five, so 8 assets give 5 pages and 3 assets give 3.
     */
    override fun getCount(): Int = Math.min(galleries.size, 5)

    override fun getItemPosition(obj: Any): Int = galleries.indexOf(obj).takeIf{it!=-1}?:
            POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        this.position = position
        val itemBinding: RelatedGalleryItemBinding = RelatedGalleryItemBinding.inflate(LayoutInflater.from(container.context), container, false)

        val actualImageView = itemBinding.photosImage
        val imageURL: RelatedAsset = galleries[position]
        // Builds the image path from the base media URL plus the asset id as folder and file name,
        // so asset id 42 gives base + "42/42.jpg".
        actualImageView.loadPictureToImageViewTransition(ITFSettings.config?.baseMediaUrl.orEmpty() + imageURL.assetId +
                "/" + imageURL.assetId + ".jpg")
        actualImageView.setOnClickListener(clickListener)

        container.addView(itemBinding.root)
        // The returned root view is the page key that isViewFromObject compares by identity.
        return itemBinding.root
    }

    fun setListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
