/*
 * Expandable FastAdapter row that shows one tie, optionally with a match, under a parent item that
 * is itself expandable and a sub-item. createBinding inflates the tie layout. On each bind, a new
 * TieItemView wraps that binding and fills it from tie and match.
 */
package de.brilavia.itf.itfapplication.ui.players.items

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.ClickListener
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemTieViewBinding
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsMatch
import de.brilavia.itf.itfapplication.models.playerDetails.PlayerDetailsTie
import de.brilavia.itf.itfapplication.ui.tiedetails.views.TieItemView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.AbstractExpandableBindingItem

/**
 * Expandable tie row that can sit as a sub-item under a Parent. Parent must be an item that is
 * expandable and a sub-item.
 */
class PlayerTieItem<Parent>(
    var tie: PlayerDetailsTie,
    var match: PlayerDetailsMatch?,
    var header: String
) : AbstractExpandableBindingItem<ItemTieViewBinding>(),
    ISubItem<BindingViewHolder<ItemTieViewBinding>>,
    IClickable<Parent>
    where Parent: IItem<*>, Parent : IExpandable<*>, Parent : ISubItem<*>
{

    /**
     * Both listeners start null and are set by whoever builds the list.
     */
    override var onItemClickListener: ClickListener<Parent>? = null
    override var onPreItemClickListener: ClickListener<Parent>? = null

    /**
     * FastAdapter tells item types apart by this id, so every PlayerTieItem shares one view type
     * and reuses the same holders.
     */
    override val type: Int = R.id.fastadapter_sample_item_id

    override fun bindView(binding: ItemTieViewBinding, payloads: List<Any>) {
        // The base bind runs first and the tie view then fills the same binding, so its values are
        // applied last.
        super.bindView(binding, payloads)
        val context = binding.root.context!!
        TieItemView(context, binding).setPlayerDetailsTieData(tie, match)
    }

    /**
     * Inflates without attaching to the parent; the RecyclerView adds the view when the holder is
     * placed.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ItemTieViewBinding.inflate(inflater, parent, false)

}
