/*
 * A RecyclerView that turns on holder reuse when it is built and refreshes its visible items only
 * while the isScrolling flag is false. The flag is never set here, so the owner of the view must
 * keep it current.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.util.enableUpdatedHolderReuse
import de.brilavia.itf.itfapplication.ui.util.updateVisibleItems
import de.brilavia.itf.itfapplication.ui.views.StateControlView

class BaseRecyclerView(context: Context,
                       attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var isScrolling: Boolean = false

    init {
        enableUpdatedHolderReuse()
    }

    fun refreshVisible() {
        // Skipped while scrolling, so a refresh request during a scroll is dropped rather than
        // queued.
        if (!isScrolling) {
            updateVisibleItems()
        }
    }

    fun showEmpty(container: StateControlView) {
        container.showEmpty()
    }
}
