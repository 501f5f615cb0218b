/*
 * Computes the spacing around each cell of a video grid. getItemOffsets has setOffsets fill the
 * top, left and right insets using a fixed column count of 4, then adds a bottom inset of
 * spaceSize.
 */
package de.brilavia.itf.itfapplication.ui.videos.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.base.BaseItemDecoration

class VideosItemDecoration(spaceSize: Int, isTablet: Boolean) : BaseItemDecoration(spaceSize, isTablet) {
    override fun setOffsets(position: Int, outRect: Rect, columns: Int, extra: Int) {
        outRect.top = spaceSize
        setLeftRightOffsets(position, outRect, columns, extra)
    }

    override fun setLeftRightOffsets(position: Int, outRect: Rect, columns: Int, extra: Int) {
        if (isTablet){
            // On tablets, the first column gets a full left gap and a half right gap, and the last
            // column gets the reverse. Inner columns get half on both sides, so two neighbouring
            // cells add up to one full space. Example: spaceSize 20, position 7 gives 7 % 4 = 3,
            // so left is 10 and right is 20.
            if (position % columns == 0) {
                outRect.left = spaceSize
                outRect.right = spaceSize / 2
            } else if (position % columns == columns - 1) {
                outRect.left = spaceSize / 2
                outRect.right = spaceSize
            } else {
                outRect.left = spaceSize / 2
                outRect.right = spaceSize / 2
            }
        } else {
            // On phones, every cell gets half the space on each side, whatever its column.
            outRect.left = spaceSize / 2
            outRect.right = spaceSize / 2
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns -1 for a view without a position. Since -1 % 4 is -1,
        // such a view falls to the half-and-half branch.
        setOffsets(parent.getChildAdapterPosition(view), outRect, 4, 2)
        outRect.bottom = spaceSize
    }
}
