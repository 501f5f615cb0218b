package de.brilavia.itf.itfapplication.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces grid cells spaceSize apart: the outer edges get the full space and each inner gap is
 * split between its two cells, so all cells keep the same width whatever their span. Rows that
 * span the whole width get only the outer edges. A linear list counts as one column.
 */
internal fun BaseItemDecoration.setGridOffsets(outRect: Rect, view: View, parent: RecyclerView) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val layoutManager = parent.layoutManager
    val spanCount: Int
    val spanIndex: Int
    val spanSize: Int
    val row: Int
    if (layoutManager is GridLayoutManager) {
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        spanCount = layoutManager.spanCount
        spanIndex = params.spanIndex
        spanSize = params.spanSize
        row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
    } else {
        spanCount = 1
        spanIndex = 0
        spanSize = 1
        row = position
    }
    outRect.left = spaceSize - spanIndex * spaceSize / spanCount
    outRect.right = (spanIndex + spanSize) * spaceSize / spanCount
    outRect.top = if (row == 0) spaceSize else 0
    outRect.bottom = spaceSize
}

/**
 * Spaces the items of a horizontal row spaceSize apart, with the same space before the first and
 * after the last item.
 */
internal fun BaseItemDecoration.setRowOffsets(outRect: Rect, view: View, parent: RecyclerView) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    outRect.left = if (position == 0) spaceSize else 0
    outRect.right = spaceSize
}
