package de.brilavia.itf.itfapplication.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view that shows the right end of its content: it scrolls there whenever the
 * content changes width, and leaves the user's position alone otherwise.
 */
class RightAlignedHorizontalScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var lastContentWidth = -1

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val content = getChildAt(0) ?: return
        if (content.width != lastContentWidth) {
            lastContentWidth = content.width
            val rightEnd = content.width - (width - paddingLeft - paddingRight)
            scrollTo(maxOf(rightEnd, 0), scrollY)
        }
    }
}
