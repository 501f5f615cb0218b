/*
 * Builds a vertical gallery that puts a swipeable ViewPager of images above a page indicator line
 * and splits the height between them by weight. Each page is an ImageView made by the adapter
 * lambda, which loads the item's url. Adapter clicks go on to onImageClicked. setNewItems gives
 * the same list to the adapter and the indicator's count.
 */
package de.brilavia.itf.itfapplication.itfcommon.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.loadUrl
import de.brilavia.itf.itfapplication.ui.views.PageIndicatorLine
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BasicPagerAdapter

class GalleryPager(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val indicator: PageIndicatorLine = PageIndicatorLine(context, attrs)
    private val adapter = BasicPagerAdapter<GalleryImage, ImageView>({ parent, data ->
        val view = ImageView(parent?.context)
        view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // This is read only when a page view is built, so a later scaleType change affects only
        // pages created after it.
        view.scaleType = imageViewScaleType
        view.loadUrl(data.url)
        view
    })
    var onImageClicked: ((GalleryImage, Int) -> Unit)? = null
    private val viewPager = ViewPager(context)
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    private val imageViewScaleType: ImageView.ScaleType
        get() = scaleType

    var indicatorWeight = 0.1f
        set(value) {
            field = value
            applyIndicatorWeight(value)
        }
    var pagerPageMargin = context.dip(20f)
        set(value) {
            field = value
            viewPager.pageMargin = value
        }

    private fun applyIndicatorWeight(indicatorWeight: Float) {
        // Height 0 lets the weights decide: the default 0.1 gives the pager 0.9 of the height and
        // the indicator 0.1.
        viewPager.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1 - indicatorWeight)
        indicator.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, indicatorWeight)
    }

    init {
        // onImageClicked is read at click time, so callers may assign it after construction.
        adapter.onItemClicked = { item, index -> onImageClicked?.invoke(item, index) }
        viewPager.apply {
            // Property initializers skip custom setters, so the initial margin must be applied
            // here.
            pageMargin = pagerPageMargin
            this.adapter = this@GalleryPager.adapter
            // The indicator listens for page changes to track swipes.
            addOnPageChangeListener(indicator)
        }

        orientation = VERTICAL

        addView(viewPager)
        addView(indicator)
        // The initial indicatorWeight bypassed its setter, so the weights are applied once
        // explicitly.
        applyIndicatorWeight(indicatorWeight)
    }

    fun setNewItems(imageList: List<GalleryImage>) {
        adapter.setNewItems(imageList)
        indicator.setLinePagerNumber(imageList.size)
    }

}
