/*
 * A base RecyclerView adapter that keeps its own item list, takes each row's view type from the
 * item and sends row clicks to one listener. Clicks flow one way: onBindViewHolder stores the row
 * position in the item view's tag, and the click listener added in onCreateViewHolder reads that
 * tag back. It then looks up the item and passes it to the listener with the item's dataType.
 * Subclasses supply holders through doCreateViewHolder.
 */
package de.brilavia.itf.itfapplication.ui.views.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

abstract class BaseRecyclerViewAdapter<TViewHolder : BaseViewHolder<in TData>, TData : BaseDataItem> : RecyclerView.Adapter<TViewHolder>() {

    companion object {
        const val VIEW_TYPE_FOOTER = 312
        const val VIEW_TYPE_DEFAULT = 1488

        private fun <TViewHolder : BaseViewHolder<in TData>, TData : BaseDataItem> handleViewClick(adapter: BaseRecyclerViewAdapter<TViewHolder, TData>,
                                                                                                   view: View) {
            // The tag is the position written by the latest onBindViewHolder call for this view.
            val adapterPosition = view.tag as Int

            adapter.dispatchListItemClick(adapter.getItem(adapterPosition))
        }
    }

    var items: MutableList<TData> = mutableListOf()
    protected var itemClickListener: OnListItemClickListener<TData>? = null

    interface OnListItemClickListener<T> {
        fun onListItemClick(item: T, dataType: Int)
    }

    fun setData(dataList: List<TData>?) {
        // A null list leaves the current items and the display unchanged.
        if (dataList == null) return
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    private fun dispatchListItemClick(item: TData) {
        itemClickListener?.onListItemClick(item, item.dataType)
    }

    protected fun isFooter(position: Int): Boolean {
        // With 5 items only position 4 is the footer; with no items this compares against -1,
        // which no position matches.
        return position == getItemCount() - 1
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items[position]

    fun setListItemClickListener(itemClickListener: OnListItemClickListener<TData>) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: TViewHolder, position: Int) {
        // Stored here so handleViewClick can map a clicked view back to its item.
        holder.itemView.tag = position
        holder.populateViewHolder(items[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): TViewHolder {
        return doCreateViewHolder(parent, viewType).apply {
            // Attached once per created holder; the position comes from the tag at click time, not
            // from this call.
            itemView.setOnClickListener({ handleViewClick(this@BaseRecyclerViewAdapter, it) })
        }
    }

    abstract fun doCreateViewHolder(parent: ViewGroup, viewType: Int): TViewHolder

}
