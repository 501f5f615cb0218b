package de.brilavia.itf.itfapplication.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same insets in pixels. The first item gets [firstItemTop] above it
 * instead of [top], so a list can start flush with its container.
 */
class SpacingItemDecoration(
    private val left: Int,
    private val right: Int,
    private val top: Int,
    private val bottom: Int,
    private val firstItemTop: Int = top
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) firstItemTop else top
        outRect.bottom = bottom
    }
}
