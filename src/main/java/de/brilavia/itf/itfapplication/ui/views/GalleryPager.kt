/*
 * Stacks a ViewPager of images above a PageIndicatorLine in a vertical layout. A BasicPagerAdapter
 * builds one ImageView per GalleryImage and loads its url. The indicator follows page changes as
 * the pager's listener and gets the page count from setNewItems. Clicks on a page go from the
 * adapter to itemClickListener, if one is set, with the image and its position.
 */
package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.loadUrl
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BasicPagerAdapter

class GalleryPager(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {

    companion object {
        private fun createImageView(pager: GalleryPager, group: ViewGroup?, data: GalleryImage): ImageView {
            return ImageView(group?.context).apply {
                layoutParams = LinearLayout.LayoutParams(-1, -1)
                // scaleType is read when a page is built, so changing it only affects pages
                // created afterwards.
                scaleType = pager.imageViewScaleType
                loadUrl(data.url)
            }
        }

        private fun dispatchItemClick(pager: GalleryPager, galleryImage: GalleryImage, position: Int) {
            pager.itemClickListener?.invoke(galleryImage, position)
        }
    }

    /**
     * The margin goes to the ViewPager in init.
     */
    private var pageMargin = context.dip(20f)
    private var itemClickListener: ((GalleryImage, Int) -> Unit)? = null
    var scaleType = ImageView.ScaleType.CENTER_CROP
    private var indicatorWeight = .1f
    private val imageViewScaleType: ImageView.ScaleType
        get() = scaleType

    private val pager: ViewPager
    private val indicator = PageIndicatorLine(context, attrs)
    private val adapter:BasicPagerAdapter<GalleryImage, ImageView>
        = BasicPagerAdapter{ layout, data -> createImageView(this, layout, data) }

    init {
        // dispatchItemClick looks up the listener at click time, so a listener set later still
        // receives clicks.
        adapter.onItemClicked = { data, pos -> dispatchItemClick(this, data, pos) }
        pager = ViewPager(context).apply {
            setPageMargin(this@GalleryPager.pageMargin)
            setAdapter(this@GalleryPager.adapter)
            addOnPageChangeListener(indicator)
        }

        orientation = VERTICAL
        addView(pager)
        addView(indicator)
        applyWeights(indicatorWeight)
    }

    private fun applyWeights(factor: Float) {
        // Both heights are 0 and split by weight. With the default 0.1, the pager gets 0.9 of the
        // height and the indicator gets 0.1.
        pager.layoutParams = LinearLayout.LayoutParams(-1, 0, 1f - factor)
        indicator.layoutParams = LinearLayout.LayoutParams(-1, 0, factor)
    }

    @Suppress("unused")
    private fun setIndicatorWeight(weight: Float) {
        applyWeights(weight)
    }

    @Suppress("unused")
    private fun setPagerPageMargin(margin: Int) {
        pager.setPageMargin(margin)
    }

    /**
     * The adapter and the indicator are updated together so the indicator's page count matches the
     * adapter's.
     */
    fun setNewItems(imageList: List<GalleryImage>) {
        adapter.setNewItems(imageList)
        indicator.setLinePagerNumber(imageList.size)
    }
}
