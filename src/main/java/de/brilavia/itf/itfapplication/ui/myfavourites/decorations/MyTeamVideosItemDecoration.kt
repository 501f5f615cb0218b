/*
 * Gives each item of the favourite team's videos grid its spacing by passing every offset request
 * to setGridOffsets; space size and tablet flag are kept by the base decoration.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.base.BaseItemDecoration
import de.brilavia.itf.itfapplication.ui.base.setGridOffsets

/**
 * Spacing for the favourite team's videos grid.
 */
class MyTeamVideosItemDecoration(spaceSize: Int, isTablet: Boolean) : BaseItemDecoration(spaceSize, isTablet) {
    /**
     * Called for each child during layout; state is ignored, so offsets depend only on the view
     * and parent.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setGridOffsets(outRect, view, parent)
    }
}
