/*
 * Binds point-by-point rows for a tie's match into a RecyclerView, with one layout for singles and
 * another for doubles. The adapter's doubles flag picks which holder type every row gets, and home
 * and away are the flag keys used for all team-one and team-two crests. Both holder types share
 * one populate routine in an abstract base that writes scores, names, flags, serve markers and
 * point flows into views the subclasses supply. Doubles rows first fill the second player of each
 * team, then hand over to that shared routine. Data enters only through updateData, which swaps
 * the whole item list.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import de.brilavia.itf.itfapplication.databinding.CellPbpDoublesBinding
import de.brilavia.itf.itfapplication.databinding.CellPbpSinglesBinding
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.PointFlowData
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.PointFlowView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

/**
 * Constructor values are fixed for the adapter's life, so a singles adapter can never produce
 * doubles rows; a new adapter is needed to switch.
 */
class PointByPointAdapter(private val doubles: Boolean, private val home: String, private val away: String): BaseRecyclerViewAdapter<BaseViewHolder<in PointFlowData>, PointFlowData>() {

    /**
     * Every abstract view is read only inside populateViewHolder, so subclasses may resolve them
     * lazily from the binding.
     */
    private abstract inner class PointByPointViewHolder(binding: ViewBinding): BaseViewHolder<PointFlowData>(binding.root) {

        protected abstract val team1Flag: ImageView
        protected abstract val team1Name: TextView
        protected abstract val team1PointFlow: PointFlowView
        protected abstract val team1ScoreBox: TextView
        protected abstract val team1ServerIndicator: ImageView

        protected abstract val team2Flag: ImageView
        protected abstract val team2Name: TextView
        protected abstract val team2PointFlow: PointFlowView
        protected abstract val team2ScoreBox: TextView
        protected abstract val team2ServerIndicator: ImageView

        /**
         * Every call overwrites each bound view, so a recycled row keeps nothing from the item it
         * showed before.
         */
        override fun populateViewHolder(item: PointFlowData, position: Int) {
            team1ScoreBox.text = item.team1Score
            team2ScoreBox.text = item.team2Score

            // Only the text before the first comma is shown: "ABC,DEF" gives "ABC", a string with
            // no comma is shown whole, and an empty string stays empty.
            team1Name.text = item.matchData.team1.abbr1.split(",")[0]
            // The flag comes from the adapter's home key, not from the item, so every row shows
            // the same team-one flag.
            team1Flag.loadFlagPictureToImageView(home)

            team2Name.text = item.matchData.team2.abbr1.split(",")[0]
            team2Flag.loadFlagPictureToImageView(away)

            // Exactly one serve marker is visible per row; INVISIBLE keeps the hidden marker's
            // space so both sides stay aligned.
            team1ServerIndicator.visibility = if (item.team1StartingTeam) View.VISIBLE else View.INVISIBLE
            team2ServerIndicator.visibility = if (item.team1StartingTeam) View.INVISIBLE else View.VISIBLE

            // Each side's point flow gets its own list from the item, handed over without changes.
            team1PointFlow.setItems(item.team1PointFlowItems)
            team2PointFlow.setItems(item.team2PointFlowItems)
        }
    }

    /**
     * All ten views come from the singles binding's two info containers and its shared base block.
     */
    private inner class PointByPointSinglesViewHolder(binding: CellPbpSinglesBinding): PointByPointViewHolder(binding) {

        /**
         * Each lookup runs once, on first access during the first populate call, and the result is
         * cached for later rebinds of this holder.
         */
        override val team1Flag: ImageView by lazy { findTeam1Player1Crest(binding) }
        override val team1Name: TextView by lazy { findTeam1Player1Name(binding) }
        override val team1PointFlow: PointFlowView by lazy { findTeam1PointFlow(binding) }
        override val team1ScoreBox: TextView by lazy { findTeam1ScoreBox(binding) }
        override val team1ServerIndicator: ImageView by lazy { findTeam1ServerIndicator(binding) }

        override val team2Flag: ImageView by lazy { findTeam2Player1Crest(binding) }
        override val team2Name: TextView by lazy { findTeam2Player1Name(binding) }
        override val team2PointFlow: PointFlowView by lazy { findTeam2PointFlow(binding) }
        override val team2ScoreBox: TextView by lazy { findTeam2ScoreBox(binding) }
        override val team2ServerIndicator: ImageView by lazy { findTeam2ServerIndicator(binding) }

        private fun findTeam1Player1Crest(binding: CellPbpSinglesBinding): ImageView =
            binding.team1InfoContainer.player1Crest

        private fun findTeam1Player1Name(binding: CellPbpSinglesBinding): TextView =
            binding.team1InfoContainer.player1Name

        private fun findTeam1PointFlow(binding: CellPbpSinglesBinding): PointFlowView =
            binding.cellPbpBase.team1PointFlow

        private fun findTeam1ScoreBox(binding: CellPbpSinglesBinding): TextView =
            binding.cellPbpBase.team1ScoreBox

        private fun findTeam1ServerIndicator(binding: CellPbpSinglesBinding): ImageView =
            binding.team1InfoContainer.teamServerIndicator

        private fun findTeam2Player1Crest(binding: CellPbpSinglesBinding): ImageView =
            binding.team2InfoContainer.player1Crest

        private fun findTeam2Player1Name(binding: CellPbpSinglesBinding): TextView =
            binding.team2InfoContainer.player1Name

        private fun findTeam2PointFlow(binding: CellPbpSinglesBinding): PointFlowView =
            binding.cellPbpBase.team2PointFlow

        private fun findTeam2ScoreBox(binding: CellPbpSinglesBinding): TextView =
            binding.cellPbpBase.team2ScoreBox

        private fun findTeam2ServerIndicator(binding: CellPbpSinglesBinding): ImageView =
            binding.team2InfoContainer.teamServerIndicator
    }

    /**
     * Besides the shared views, this holder keeps a second name and crest per team that the base
     * class does not know about.
     */
    private inner class PointByPointDoublesViewHolder(binding: CellPbpDoublesBinding): PointByPointViewHolder(binding) {

        override val team1PointFlow: PointFlowView by lazy { findTeam1PointFlow(binding) }
        override val team2PointFlow: PointFlowView by lazy { findTeam2PointFlow(binding) }

        override val team1ScoreBox: TextView by lazy { findTeam1ScoreBox(binding) }
        override val team2ScoreBox: TextView by lazy { findTeam2ScoreBox(binding) }

        override val team1ServerIndicator: ImageView by lazy { findTeam1ServerIndicator(binding) }
        override val team2ServerIndicator: ImageView by lazy { findTeam2ServerIndicator(binding) }

        /**
         * Player-one views are private lazies, and the abstract name and flag properties below
         * forward to them.
         */
        private val team1Player1Name: TextView by lazy { findTeam1Player1Name(binding) }
        private val team1Player1Crest: ImageView by lazy { findTeam1Player1Crest(binding) }

        private val team2Player1Name: TextView by lazy { findTeam2Player1Name(binding) }
        private val team2Player1Crest: ImageView by lazy { findTeam2Player1Crest(binding) }

        private val team1Player2Name: TextView by lazy { findTeam1Player2Name(binding) }
        private val team1Player2Crest: ImageView by lazy { findTeam1Player2Crest(binding) }

        private val team2Player2Name: TextView by lazy { findTeam2Player2Name(binding) }
        private val team2Player2Crest: ImageView by lazy { findTeam2Player2Crest(binding) }

        /**
         * These getters hand the player-one views to the base routine, so it writes the first name
         * and crest of each team.
         */
        override val team1Flag: ImageView
            get() = team1Player1Crest

        override val team1Name: TextView
            get() = team1Player1Name

        override val team2Flag: ImageView
            get() = team2Player1Crest

        override val team2Name: TextView
            get() = team2Player1Name

        private fun findTeam1Player1Crest(binding: CellPbpDoublesBinding): ImageView =
            binding.team1InfoContainer.player1Crest

        private fun findTeam1Player1Name(binding: CellPbpDoublesBinding): TextView =
            binding.team1InfoContainer.player1Name

        private fun findTeam1Player2Crest(binding: CellPbpDoublesBinding): ImageView =
            binding.team1InfoContainer.player2Crest

        private fun findTeam1Player2Name(binding: CellPbpDoublesBinding): TextView =
            binding.team1InfoContainer.player2Name

        private fun findTeam1PointFlow(binding: CellPbpDoublesBinding): PointFlowView =
            binding.cellPbpBase.team1PointFlow

        private fun findTeam1ScoreBox(binding: CellPbpDoublesBinding): TextView =
            binding.cellPbpBase.team1ScoreBox

        private fun findTeam1ServerIndicator(binding: CellPbpDoublesBinding): ImageView =
            binding.team1InfoContainer.teamServerIndicator

        private fun findTeam2Player1Crest(binding: CellPbpDoublesBinding): ImageView =
            binding.team2InfoContainer.player1Crest

        private fun findTeam2Player1Name(binding: CellPbpDoublesBinding): TextView =
            binding.team2InfoContainer.player1Name

        private fun findTeam2Player2Crest(binding: CellPbpDoublesBinding): ImageView =
            binding.team2InfoContainer.player2Crest

        private fun findTeam2Player2Name(binding: CellPbpDoublesBinding): TextView =
            binding.team2InfoContainer.player2Name

        private fun findTeam2PointFlow(binding: CellPbpDoublesBinding): PointFlowView =
            binding.cellPbpBase.team2PointFlow

        private fun findTeam2ScoreBox(binding: CellPbpDoublesBinding): TextView =
            binding.cellPbpBase.team2ScoreBox

        private fun findTeam2ServerIndicator(binding: CellPbpDoublesBinding): ImageView =
            binding.team2InfoContainer.teamServerIndicator

        override fun populateViewHolder(item: PointFlowData, position: Int) {
            // abbr2 may be null; then the name becomes empty rather than keeping text from a
            // recycled row. "X,Y" shows "X".
            team1Player2Name.text = item.matchData.team1
                .abbr2?.split(",")?.get(0) ?: ""
            // Player-two crests use the same home and away keys as player one, so both players of
            // a team show one flag.
            team1Player2Crest.loadFlagPictureToImageView(home)
            team2Player2Name.text = item.matchData.team2
                .abbr2?.split(",")?.get(0) ?: ""
            team2Player2Crest.loadFlagPictureToImageView(away)
            // The base routine runs last and fills scores, player-one names and flags, serve
            // markers and point flows.
            super.populateViewHolder(item, position)
        }

    }

    /**
     * viewType is not read; the doubles flag alone picks the layout, so every row in one adapter
     * uses one holder class.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PointFlowData> {
        val inflater = LayoutInflater.from(parent.context)
        var holder: PointByPointViewHolder

        if (doubles) {
            // Inflation is not attached to parent, which lets the RecyclerView add the row itself.
            holder = PointByPointDoublesViewHolder(CellPbpDoublesBinding.inflate(inflater, parent, false))
        }
        else {
            holder = PointByPointSinglesViewHolder(CellPbpSinglesBinding.inflate(inflater, parent, false))
        }

        return holder
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears every row.
     */
    fun updateData(list: List<PointFlowData>?) {
        if (list != null) {
            // The stored list is cleared and refilled, so the caller's list is copied in, not
            // kept.
            items.clear()
            items.addAll(list)

            // The whole set is marked changed, then the range from 0 to the new size is reported
            // changed as well.
            notifyDataSetChanged()
            notifyItemRangeChanged(0, items.size)
        }
    }
}
