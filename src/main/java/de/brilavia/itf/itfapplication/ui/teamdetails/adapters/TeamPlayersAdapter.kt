/*
 * Binds TeamPlayerItem entries to rows that show a player's headshot and full name. The base
 * adapter asks doCreateViewHolder for a holder per row and then calls populateViewHolder for each
 * bound position. Each holder resolves its two child views from its binding the first time it
 * binds.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.TeamDetailsPlayerItemBinding
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.teamdetails.items.TeamPlayerItem
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

class TeamPlayersAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in TeamPlayerItem>, TeamPlayerItem>() {
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TeamPlayerItem> {
        val binding = TeamDetailsPlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflated without attaching to parent, because the RecyclerView adds the row itself.
        return TeamPlayerViewHolder(binding)
    }

    inner class TeamPlayerViewHolder(binding: TeamDetailsPlayerItemBinding) : BaseViewHolder<TeamPlayerItem>(binding.root) {
        /**
         * The lazy blocks capture the constructor's binding, so the views are looked up on the
         * first bind and then reused.
         */
        private val headshot by lazy { findHeadshot(binding) }
        private val playerNameView by lazy { findPlayerNameView(binding) }

        override fun populateViewHolder(item: TeamPlayerItem, position: Int) {
            val player = item.player
            // The image address is the configured base URL followed by the player's headshot path.
            headshot.loadHeadShotPictureToImageView(ITFSettings.config?.baseITFUrl + player.headshotUrl)
            // Given name, then family name, joined by one space: "Ana" and "Ruiz" give "Ana Ruiz".
            playerNameView.text = String.format("%s %s", player.givenName, player.familyName)
        }

        private fun findPlayerNameView(binding: TeamDetailsPlayerItemBinding): TextView {
            return binding.playerName
        }

        private fun findHeadshot(binding: TeamDetailsPlayerItemBinding): ImageView {
            return binding.playerHeadshot
        }
    }
}
