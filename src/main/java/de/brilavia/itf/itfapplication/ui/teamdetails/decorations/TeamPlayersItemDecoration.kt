/*
 * Spaces the items of a team's horizontal player list by passing every offset request to
 * setRowOffsets instead of setGridOffsets; space size and tablet flag go to the base decoration.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.base.BaseItemDecoration
import de.brilavia.itf.itfapplication.ui.base.setRowOffsets

/**
 * Spacing for the horizontal row of a team's players.
 */
class TeamPlayersItemDecoration(spaceSize: Int, isTablet: Boolean) : BaseItemDecoration(spaceSize, isTablet) {
    /**
     * Called for each child during layout; state is ignored, so offsets depend only on the view
     * and parent.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setRowOffsets(outRect, view, parent)
    }
}
