/*
 * Builds the rows of the teams grid from PlayerTeamItem. doCreateViewHolder maps the base
 * adapter's footer type to a footer holder, VIEW_TITLE to a title holder and any other type to a
 * nation row. Each holder then fills its views when it is bound.
 */
package de.brilavia.itf.itfapplication.ui.players.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.databinding.LayoutNationsRowBinding
import de.brilavia.itf.itfapplication.databinding.LayoutPlayersTitleBinding
import de.brilavia.itf.itfapplication.ui.players.items.PlayerTeamItem
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder

/**
 * Adapter for the teams grid: one row per nation, section titles (518) carrying their text in the
 * item title, and the footer (312).
 */
class PlayersTeamAdapter : BaseRecyclerViewAdapter<BaseViewHolder<PlayerTeamItem>, PlayerTeamItem>() {

    companion object {
        const val VIEW_TITLE = 518
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PlayerTeamItem> {
        val inflater = LayoutInflater.from(parent.context)
        // The footer is checked first, and any type matching neither constant falls through to a
        // team row. Section titles must therefore report VIEW_TITLE, or they are shown as empty
        // nation rows.
        return when (viewType) {
            VIEW_TYPE_FOOTER -> FooterViewHolder(LayoutFooterBinding.inflate(inflater, parent, false))
            VIEW_TITLE -> TitleViewHolder(LayoutPlayersTitleBinding.inflate(inflater, parent, false))
            else -> TeamViewHolder(LayoutNationsRowBinding.inflate(inflater, parent, false))
        }
    }

    private inner class TitleViewHolder(binding: LayoutPlayersTitleBinding) :
        BaseViewHolder<PlayerTeamItem>(binding.root) {

        private val titleView by lazy { binding.layoutTitlePlayers }

        override fun populateViewHolder(item: PlayerTeamItem, position: Int) {
            titleView.text = item.title
        }
    }

    private inner class TeamViewHolder(binding: LayoutNationsRowBinding) :
        BaseViewHolder<PlayerTeamItem>(binding.root) {

        private val nameView by lazy { binding.playerName }
        private val background by lazy { binding.background }

        override fun populateViewHolder(item: PlayerTeamItem, position: Int) {
            // A missing team or nation shows an empty name, so a reused row never keeps the
            // previous nation's text.
            nameView.text = item.team?.nation.orEmpty()
            // The item's white flag picks one of two color resources. Alternating row colors are
            // therefore set by whoever builds the list, not by adapter position.
            background.setBackgroundResource(if (item.white) R.color.white_text else R.color.app_gray_background)
        }
    }
}
