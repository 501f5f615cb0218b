/*
 * Shows live tie scores in a RecyclerView. doCreateViewHolder inflates one live-score row per
 * holder and passes the view type on, and populateViewHolder fills that row from a TieItem. Each
 * holder reads its views lazily from the binding and shows or hides the title by view type. It
 * then loads both flags, joins up to two player names per side and writes the team names and
 * scores. A watch-live button appears only when the tie has a non-empty OTT page; both branches
 * set its visibility and listener, so a recycled holder keeps nothing from an earlier row.
 */
package de.brilavia.itf.itfapplication.ui.home.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.brilavia.itf.itfapplication.databinding.LivescoresLiveItemBinding
import de.brilavia.itf.itfapplication.ui.home.items.TieItem
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.views.ITFButton
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder

class HomeLiveScoresAdapter : BaseRecyclerViewAdapter<BaseViewHolder<in TieItem>, TieItem>() {

    /**
     * Inflates the row without attaching it to parent, since the RecyclerView attaches it later,
     * and hands the view type to the holder, where it decides how the title is shown.
     */
    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TieItem> {
        val view = LayoutInflater.from(parent.context)
        return LiveScoresViewHolder(LivescoresLiveItemBinding.inflate(view, parent, false), viewType)
    }

    inner class LiveScoresViewHolder(binding: LivescoresLiveItemBinding, private val itemType: Int) :
        BaseViewHolder<TieItem>(binding.root) {

        /**
         * Each view is read from the binding only on first access; the lazy lambdas keep a
         * reference to the binding passed to the constructor.
         */
        private val homeImage: ImageView by lazy { findHomeImage(binding) }
        private val homeName: TextView by lazy { findHomeName(binding) }
        private val awayImage: ImageView by lazy { findAwayImage(binding) }
        private val awayName: TextView by lazy { findAwayName(binding) }
        private val homePlayer: TextView by lazy { findHomePlayer(binding) }
        private val awayPlayer: TextView by lazy { findAwayPlayer(binding) }
        private val homeScore: TextView by lazy { findHomeScore(binding) }
        private val awayScore: TextView by lazy { findAwayScore(binding) }
        private val title: TextView by lazy { findTitle(binding) }
        private val watchLiveButton: ITFButton by lazy { findWatchLiveButton(binding) }

        private fun findHomeImage(binding: LivescoresLiveItemBinding) = binding.teamHomeImage

        private fun findHomeName(binding: LivescoresLiveItemBinding) = binding.teamHomeName

        private fun findHomePlayer(binding: LivescoresLiveItemBinding) = binding.homePlayer

        private fun findHomeScore(binding: LivescoresLiveItemBinding) = binding.homeScore

        private fun findAwayImage(binding: LivescoresLiveItemBinding) = binding.teamAwayImage

        private fun findAwayName(binding: LivescoresLiveItemBinding) = binding.teamAwayName

        private fun findAwayPlayer(binding: LivescoresLiveItemBinding) = binding.awayPlayer

        private fun findAwayScore(binding: LivescoresLiveItemBinding) = binding.awayScore

        private fun findTitle(binding: LivescoresLiveItemBinding) = binding.title

        private fun findWatchLiveButton(binding: LivescoresLiveItemBinding) = binding.buttonWatchLive

        /**
         * Opens the string as a URI with an ACTION_VIEW intent from the row's context. If no app
         * can handle it, the ActivityNotFoundException is caught and only its stack trace is
         * printed, so the tap has no other effect.
         */
        private fun String.openUrl() {
            val openURL = Intent(android.content.Intent.ACTION_VIEW)
            openURL.data = Uri.parse(this)
            try {
                itemView.context.startActivity(openURL)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        override fun populateViewHolder(item: TieItem, position: Int) {
            val tie = item.tie

            // INVISIBLE rather than GONE keeps the title's space in the layout. A view type other
            // than the two constants leaves the title as it was.
            when (itemType) {
                ITEM_WITH_TITLE -> {
                    title.visibility = View.VISIBLE
                    title.text = item.title
                }
                ITEM_DEFAULT -> {
                    title.visibility = View.INVISIBLE
                }
            }

            homeImage.loadFlagPictureToImageView(tie?.home)
            awayImage.loadFlagPictureToImageView(tie?.away)

            // For doubles, [A, B] gives "A / " then a line break then "B". A single player gives
            // just "A", players after the second are dropped, and a null or empty list gives an
            // empty string.
            val homeTeams = tie?.liverubber?.homeTeam
            var homePlayerName = ""
            if (homeTeams != null && homeTeams.isNotEmpty()) {
                homePlayerName = homeTeams[0].name + if (homeTeams.size > 1) " / \n" + homeTeams[1].name else ""
            }
            val awayTeams = tie?.liverubber?.awayTeam
            var awayPlayerName = ""
            if (awayTeams != null && awayTeams.isNotEmpty()) {
                awayPlayerName = awayTeams[0].name + if (awayTeams.size > 1) " / \n" + awayTeams[1].name else ""
            }
            homeName.text = tie?.homeName ?: ""
            awayName.text = tie?.awayName ?: ""
            homePlayer.text = homePlayerName
            awayPlayer.text = awayPlayerName
            homeScore.text = tie?.score?.home?.toString()
            awayScore.text = tie?.score?.away?.toString()

            val ottPage = item.tie?.ottPage

            // The else branch both hides the button and clears the listener, so a recycled holder
            // does not keep opening the previous tie's page.
            if (ottPage != null && ottPage.isNotEmpty()) {
                watchLiveButton.visibility = View.VISIBLE
                watchLiveButton.setOnClickListener { ottPage.openUrl() }
            } else {
                watchLiveButton.visibility = View.GONE
                watchLiveButton.setOnClickListener(null)
            }
        }
    }

    companion object {
        /**
         * View types that reach doCreateViewHolder and are stored as itemType.
         */
        const val ITEM_WITH_TITLE = 1
        const val ITEM_DEFAULT = 2
    }
}
