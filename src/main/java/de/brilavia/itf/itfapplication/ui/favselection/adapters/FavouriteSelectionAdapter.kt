/*
 * Shows favourite-selection rows for players or teams, each with a name, a round picture and a
 * check mark for selected entries. The adapter inflates the same row binding for every view type
 * and wraps it in SettingsSearchViewHolder, which fills the row from a SettingsSearchItem. When a
 * row is recycled, any pending Glide load on its picture is cleared before the base adapter
 * finishes recycling.
 */
package de.brilavia.itf.itfapplication.ui.favselection.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import de.brilavia.itf.itfapplication.databinding.SettingsMySelectionItemBinding
import de.brilavia.itf.itfapplication.ui.favselection.items.SettingsSearchItem
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem
import de.hdodenhof.circleimageview.CircleImageView

class FavouriteSelectionAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in BaseDataItem>, SettingsSearchItem>() {

    /**
     * viewType is ignored, so every row uses one layout; the unchecked cast is needed because the
     * holder is typed on SettingsSearchItem while the base adapter expects BaseDataItem.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val binding = SettingsMySelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        @Suppress("unchecked_cast")
        return SettingsSearchViewHolder(binding) as BaseViewHolder<BaseDataItem>
    }

    override fun onViewRecycled(holder: BaseViewHolder<in BaseDataItem>) {
        // The cast assumes every holder came from doCreateViewHolder; clearing stops a late image
        // request from landing in a row that now shows another item.
        Glide.with(holder.itemView.context).clear((holder as SettingsSearchViewHolder).imageLogo)
        super.onViewRecycled(holder)
    }

    class SettingsSearchViewHolder(val binding: SettingsMySelectionItemBinding) : BaseViewHolder<SettingsSearchItem>(binding.root) {

        private val checkMark: TextView by lazy {
            binding.checkMark
        }

        private val name: TextView by lazy {
            binding.name
        }

        val imageLogo: CircleImageView by lazy {
            binding.imageLogo
        }

        /**
         * Player is applied first and team second, so if both were set the team's nation and flag
         * would win; with neither set, the name and picture keep whatever the holder showed
         * before.
         */
        override fun populateViewHolder(item: SettingsSearchItem, viewType: Int) {
            item.player?.let {
                name.text = String.format("%s %s", it.firstname, it.lastname)
                imageLogo.loadHeadShotPictureToImageView(it.headshot)
            }

            item.team?.let {
                imageLogo.loadFlagPictureToImageView(it.nationCode)
                name.text = it.nation
            }
            // GONE removes the check mark from layout rather than just hiding it.
            checkMark.visibility = if (item.selected) View.VISIBLE else View.GONE
        }
    }
}
