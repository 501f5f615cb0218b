package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose holders come from [creatingFn] and bind through populateViewHolder. With
 * [stableIds] each item's id is its hashCode, so equal items keep their holder across updates.
 */
abstract class AbstractBasicAdapter<TViewHolder : BaseViewHolder<in TData>, TData>(
    private val creatingFn: (ViewGroup, Int) -> TViewHolder,
    stableIds: Boolean
) : RecyclerView.Adapter<TViewHolder>() {

    private val items = mutableListOf<TData>()
    private var onItemClicked: ((TData, View, Int) -> Unit)? = null
    private var viewTypeFn: ((TData, Int) -> Int)? = null

    init {
        setHasStableIds(stableIds)
    }

    /**
     * Replaces the items and redraws every row.
     */
    fun setNewItems(newItems: List<TData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the items, reporting the rows both lists share as changed, so their holders are
     * rebound in place, and the rest as inserted or removed.
     */
    fun updateItems(newItems: List<TData>) {
        val oldSize = items.size
        items.clear()
        items.addAll(newItems)
        val common = minOf(oldSize, newItems.size)
        if (common > 0) notifyItemRangeChanged(0, common)
        if (newItems.size > oldSize) {
            notifyItemRangeInserted(oldSize, newItems.size - oldSize)
        } else if (newItems.size < oldSize) {
            notifyItemRangeRemoved(newItems.size, oldSize - newItems.size)
        }
    }

    /**
     * Called with the item, the clicked row view and its position.
     */
    fun setOnItemClicked(listener: (TData, View, Int) -> Unit) {
        onItemClicked = listener
    }

    /**
     * Gives each item's view type from the item and its position; without it every row has type 0.
     */
    fun setViewTypeFn(fn: (TData, Int) -> Int) {
        viewTypeFn = fn
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        viewTypeFn?.invoke(items[position], position) ?: 0

    override fun getItemId(position: Int): Long =
        if (hasStableIds()) items[position].hashCode().toLong() else RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TViewHolder =
        creatingFn(parent, viewType)

    override fun onBindViewHolder(holder: TViewHolder, position: Int) {
        val item = items[position]
        holder.populateViewHolder(item, position)
        holder.itemView.setOnClickListener { view ->
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemClicked?.invoke(items[current], view, current)
            }
        }
    }
}
