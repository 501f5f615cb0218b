package de.brilavia.itf.itfapplication.ui.livescores.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.base.BaseItemDecoration
import de.brilavia.itf.itfapplication.ui.base.setGridOffsets

/**
 * Spacing for the live-score ties, in one column on phones and two on tablets; headers span the row.
 */
class TieItemDecoration(spaceSize: Int, isTablet: Boolean) : BaseItemDecoration(spaceSize, isTablet) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setGridOffsets(outRect, view, parent)
    }
}
