/*
 * Computes grid spacing for RecyclerView items, using tabletSpan columns on tablets and phoneSpan
 * otherwise. setOffsets gives first-row items a top gap and then sets the left and right gaps.
 */
package de.brilavia.itf.itfapplication.ui.base

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemDecoration(val spaceSize: Int, val isTablet: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Outer edges get the full spaceSize and inner edges half. Example with tabletSpan 3 and
     * spaceSize 16: position 0 gets 16/8, position 1 gets 8/8, position 2 gets 8/16. The phone
     * branch only separates the first column from the rest. A span of zero makes % throw.
     */
    protected open fun setLeftRightOffsets(
        position: Int,
        outRect: Rect,
        tabletSpan: Int,
        phoneSpan: Int
    ) {
        if (isTablet) {
            if (position % tabletSpan == 0) {
                outRect.left = spaceSize
                outRect.right = spaceSize / 2
            } else if (position % tabletSpan == tabletSpan - 1) {
                outRect.left = spaceSize / 2
                outRect.right = spaceSize
            } else {
                outRect.left = spaceSize / 2
                outRect.right = spaceSize / 2
            }
        } else if (position % phoneSpan == 0) {
            outRect.left = spaceSize
            outRect.right = spaceSize / 2
        } else {
            outRect.left = spaceSize / 2
            outRect.right = spaceSize
        }
    }

    protected open fun setOffsets(position: Int, outRect: Rect, tabletSpan: Int, phoneSpan: Int) {
        // A position below the span lies in the first row: with tabletSpan 3, positions 0 to 2 get
        // a top gap. The bottom offset is never set here.
        if ((isTablet && position < tabletSpan) || (!isTablet && position < phoneSpan)) {
            outRect.top = spaceSize
        }

        setLeftRightOffsets(position, outRect, tabletSpan, phoneSpan)
    }
}
