package de.brilavia.itf.itfapplication.ui.players.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.base.BaseItemDecoration
import de.brilavia.itf.itfapplication.ui.base.setGridOffsets

/**
 * Spacing for the players grid, whose recent and all players take different spans.
 */
class PlayersRecentDecoration(spaceSize: Int, isTablet: Boolean) : BaseItemDecoration(spaceSize, isTablet) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setGridOffsets(outRect, view, parent)
    }
}
