/*
 * Turns a list of PlayerItem rows into views for the players screen. doCreateViewHolder maps each
 * view type to a layout binding and one of four private holder classes, and each holder's
 * populateViewHolder fills its views from the item at bind time. The footer type is checked before
 * the player constants, and any unknown type falls through to the plain name row. Title holders
 * get their text resource when they are created, so one class serves both section headings.
 */
package de.brilavia.itf.itfapplication.ui.players.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutFooterBinding
import de.brilavia.itf.itfapplication.databinding.LayoutPlayersRowBinding
import de.brilavia.itf.itfapplication.databinding.LayoutPlayersTitleBinding
import de.brilavia.itf.itfapplication.databinding.PlayerItemBinding
import de.brilavia.itf.itfapplication.models.players.RecentPlayer
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.players.items.PlayerItem
import de.brilavia.itf.itfapplication.ui.util.loadHeadShotPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.FooterViewHolder

class PlayersAdapter :
    BaseRecyclerViewAdapter<BaseViewHolder<PlayerItem>, PlayerItem>() {

    /**
     * View type codes for the player rows. They are matched by equality alone, so they only need
     * to differ from each other and from the footer type.
     */
    companion object {
        const val VIEW_EMPTY = 777
        const val VIEW_TITLE_ALL = 518
        const val VIEW_TITLE_RECENT = 620
        const val VIEW_FEATURE_PLAYER = 273
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PlayerItem> {
        // Every branch inflates against the parent with attachToRoot false, so the root gets
        // layout params from the parent but is not added to it; the RecyclerView attaches it
        // later.
        val inflater = LayoutInflater.from(parent.context)
        // 312 is the footer view type
        return if (viewType == VIEW_TYPE_FOOTER) {
            val binding = LayoutFooterBinding.inflate(inflater, parent, false)
            FooterViewHolder(binding)
        } else
            when (viewType) {
                // The empty state reuses the title layout rather than having a layout of its own.
                VIEW_EMPTY -> PlayerEmptyViewHolder(
                    LayoutPlayersTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                VIEW_TITLE_ALL -> PlayerTitleViewHolder(
                    LayoutPlayersTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), R.string.players_all_players
                )
                VIEW_TITLE_RECENT -> PlayerTitleViewHolder(
                    LayoutPlayersTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), R.string.players_recent_players
                )
                // Feature rows are created with compact false, so they keep the layout's own
                // sizes.
                VIEW_FEATURE_PLAYER -> PlayerLatestViewHolder(
                    PlayerItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), false
                )
                else -> PlayerViewHolder(
                    LayoutPlayersRowBinding.inflate(inflater, parent, false)
                )
            }
    }

    private inner class PlayerEmptyViewHolder(binding: LayoutPlayersTitleBinding) :
        BaseViewHolder<PlayerItem>(binding.root) {

        private val titleView by lazy { binding.findTitleView() }

        private fun LayoutPlayersTitleBinding.findTitleView() = layoutTitlePlayers
    }

    /**
     * Shows a headshot and full name for a recent player. With compact set, it also resizes the
     * row and picture to the team player image dimensions.
     */
    private inner class PlayerLatestViewHolder(
        binding: PlayerItemBinding,
        private val compact: Boolean,
    ) : BaseViewHolder<PlayerItem>(binding.root) {

        /**
         * Each lazy lookup runs once per holder, on first access, and is reused for every item the
         * holder is recycled for.
         */
        private val headshotView by lazy { binding.findHeadshot() }
        private val nameView by lazy { binding.findName() }

        private fun PlayerItemBinding.findHeadshot() = playerHeadshot
        private fun PlayerItemBinding.findName() = playerName

        override fun populateViewHolder(item: PlayerItem, position: Int) {

            (item.player as? RecentPlayer)?.let {
                // The headshot path is appended directly to the configured base URL, with no
                // separator added between them.
                headshotView.loadHeadShotPictureToImageView(
                    ITFSettings.config?.baseITFUrl + it.headshotUrl
                )
                // Joins the given name and family name with a single space.
                nameView.text = "%s %s".format(it.givenName, it.familyName)
            }
            // Edits the existing layoutParams in place; they exist because the binding was
            // inflated against the parent.
            if (compact) {
                itemView.layoutParams.width = itemView.context.resources.getDimensionPixelSize(R.dimen.teams_player_image_width)
                headshotView.layoutParams.height = headshotView.context.resources.getDimensionPixelSize(R.dimen.teams_player_image_height)
            }
        }

    }

    /**
     * titleRes is chosen from the view type when the holder is created, so one class renders both
     * the all-players and the recent-players headings.
     */
    private inner class PlayerTitleViewHolder(
        binding: LayoutPlayersTitleBinding,
        @StringRes var titleRes: Int
    ) :
        BaseViewHolder<PlayerItem>(binding.root) {

        private val titleView by lazy { binding.findTitleView() }

        private fun LayoutPlayersTitleBinding.findTitleView() = layoutTitlePlayers

        /**
         * The item is ignored, and the heading depends only on the resource fixed at creation.
         */
        override fun populateViewHolder(item: PlayerItem, position: Int) {
            titleView.setText(titleRes)
        }
    }

    private inner class PlayerViewHolder(binding: LayoutPlayersRowBinding) :
        BaseViewHolder<PlayerItem>(binding.root) {

        private val nameView by lazy { binding.findName() }

        private fun LayoutPlayersRowBinding.findName() = playerName

        override fun populateViewHolder(item: PlayerItem, position: Int) {
            item.player?.let {
                nameView.text = "%s %s".format(it.givenName, it.familyName)
            }
            // Both branches set a background, so a recycled row never keeps the colour of the item
            // it showed before.
            if (item.white) itemView.setBackgroundResource(R.color.white_text)
            else itemView.setBackgroundResource(R.color.app_gray_background)
        }

    }

}
