/*
 * Turns ResultsPOItem lists into rows for the draws screen. doCreateViewHolder picks a title
 * holder for the two title types and a tie holder for any other type. Each holder fills its views
 * in populateViewHolder. The selected date is state shared by the whole adapter, read by every tie
 * holder while it binds, so changing it must rebind the rows.
 */
package de.brilavia.itf.itfapplication.ui.draws.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemDrawGroupTitleBinding
import de.brilavia.itf.itfapplication.databinding.ItemPoolBinding
import de.brilavia.itf.itfapplication.ui.draws.items.ResultsPOItem
import de.brilavia.itf.itfapplication.ui.draws.views.PoolItemView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import java.util.Date

/**
 * Round-robin ties and play-off results under their titles. View type 3 titles an event class,
 * 2 titles a pool by its sub-group code, and every other type is one tie or result.
 */
class GroupThreeAdapter : BaseRecyclerViewAdapter<BaseViewHolder<ResultsPOItem>, ResultsPOItem>() {

    companion object {
        const val VIEW_TYPE_POOL_TITLE = 2
        const val VIEW_TYPE_EVENT_TITLE = 3
    }

    /**
     * The day picked in the order of play; a tie played on several days shows this one.
     */
    private var selectedDate: Date? = null

    /**
     * Each tie holder reads selectedDate only while binding, so notifyDataSetChanged is needed to
     * rebind the visible rows; without it, the old day stays on screen until rows are recycled.
     */
    fun setSelectedDate(date: Date) {
        selectedDate = date
        notifyDataSetChanged()
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ResultsPOItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Both title types share one layout. The flag, fixed when the holder is created,
            // decides whether the pool label is put in front. RecyclerView reuses a holder only
            // for its own view type.
            VIEW_TYPE_POOL_TITLE, VIEW_TYPE_EVENT_TITLE ->
                TitleViewHolder(ItemDrawGroupTitleBinding.inflate(inflater, parent, false), viewType == VIEW_TYPE_POOL_TITLE)
            else -> TieViewHolder(ItemPoolBinding.inflate(inflater, parent, false))
        }
    }

    private inner class TitleViewHolder(
        binding: ItemDrawGroupTitleBinding,
        private val isPool: Boolean
    ) : BaseViewHolder<ResultsPOItem>(binding.root) {

        private val titleView by lazy { binding.poolTitle }

        override fun populateViewHolder(item: ResultsPOItem, position: Int) {
            // A pool title is the localized pool label, a space and the item title; for example,
            // title "A" gives the label followed by " A". A null title leaves only the label and a
            // trailing space.
            titleView.text = if (isPool) {
                "${titleView.context.getString(R.string.draws_pool)} ${item.title.orEmpty()}"
            } else {
                item.title.orEmpty()
            }
        }
    }

    private inner class TieViewHolder(binding: ItemPoolBinding) : BaseViewHolder<ResultsPOItem>(binding.root) {

        private val poolItemView = PoolItemView(binding.root.context, binding)

        override fun populateViewHolder(item: ResultsPOItem, position: Int) {
            // Copied to a local so the null check smart-casts.
            val resultsPO = item.resultsPO
            // A play-off result takes precedence, and item.tie is used only when resultsPO is
            // null. Either way the selected date goes along, and it is null until setSelectedDate
            // is first called.
            if (resultsPO != null) {
                poolItemView.setTie(resultsPO, selectedDate)
            } else {
                poolItemView.setTie(item.tie, selectedDate)
            }
        }
    }
}
