/*
 * A ViewHolder base whose populateViewHolder does nothing until overridden;
 * BaseRecyclerViewAdapter calls it on every bind.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun populateViewHolder(item: T, position: Int) {
        // override me
    }
}
