/*
 * Binds favourite-player items to rows of the player_item layout. The base adapter calls
 * doCreateViewHolder to inflate a row and wrap it in MyPlayerViewHolder. Later, populateViewHolder
 * fills that row's headshot and name from the item's player.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.PlayerItemBinding
import de.brilavia.itf.itfapplication.ui.myfavourites.items.MyPlayerItem
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

/**
 * The holder type uses `in MyPlayerItem`, so any holder that can consume a MyPlayerItem fits. That
 * is what lets doCreateViewHolder return BaseViewHolder<MyPlayerItem>.
 */
class MyPlayersAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in MyPlayerItem>, MyPlayerItem>() {

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MyPlayerItem> {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val binding = PlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPlayerViewHolder(binding)
    }

    inner class MyPlayerViewHolder(private val binding: PlayerItemBinding) : BaseViewHolder<MyPlayerItem>(binding.root) {

        /**
         * Looked up on the first bind and then reused for every later bind of this holder.
         */
        private val headshotView by lazy { findHeadshotView(binding) }

        private val nameView by lazy { findNameView(binding) }

        private fun findHeadshotView(binding: PlayerItemBinding): ImageView {
            return binding.playerHeadshot
        }

        private fun findNameView(binding: PlayerItemBinding): TextView {
            return binding.playerName
        }

        override fun populateViewHolder(item: MyPlayerItem, position: Int) {
            item.player.apply {
                headshotView.loadHeadShotPictureToImageView(headshot)
                nameView.text = String.format("%s %s", firstname, lastname)
            }
        }
    }

}
