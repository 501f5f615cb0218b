/*
 * Adapter for favourite-team video items that only creates rows: it inflates video_item and wraps
 * it in VideoViewHolder, which does the binding.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.databinding.VideoItemBinding
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyTeamVideoItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class MyTeamVideosAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in BaseDataItem>, MyTeamVideoItem>() {

    @Suppress("UNCHECKED_CAST")
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val binding = VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // VideoViewHolder binds MyTeamVideoItem, not BaseDataItem; the unchecked cast satisfies
        // the declared return type and cannot fail at runtime because type arguments are erased.
        return VideoViewHolder(binding) as BaseViewHolder<BaseDataItem>
    }

}
