/*
 * Shows the user's team ties in one list split into upcoming, in-progress and past sections, with
 * each row bound by YourTeamViewHolder through the shared livescores layout. Each setter fills a
 * section list and the base items list together. getItemViewType gets each row's header, single,
 * footer or plain styling from the section sizes alone, so items must run upcoming, then
 * in-progress, then past. Upcoming rows go to the front while the other two append, so
 * setInProgressItems must run before setPastItems; call clearItems before a reload because the
 * setters add rather than replace.
 */
package de.brilavia.itf.itfapplication.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LivescoresItemBinding
import de.brilavia.itf.itfapplication.ui.home.items.YourTeamTiesItem
import de.brilavia.itf.itfapplication.ui.util.TieStatus
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import de.brilavia.itf.itfapplication.ui.util.createStartEndDateString
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.util.setViewsVisible
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseViewHolder
import de.brilavia.itf.itfapplication.ui.views.recyclerview.items.BaseDataItem

class HomeYourTeamAdapter :
    BaseRecyclerViewAdapter<BaseViewHolder<in BaseDataItem>, YourTeamTiesItem>() {

    /**
     * Section lists are used only for size arithmetic in getItemViewType; items holds the same
     * objects in display order.
     */
    private val inProgressItems: MutableList<YourTeamTiesItem> = mutableListOf()
    private val upcomingItems: MutableList<YourTeamTiesItem> = mutableListOf()
    private val pastItems: MutableList<YourTeamTiesItem> = mutableListOf()

    /**
     * Empties items and the three section lists.
     */
    fun clearItems() {
        // All four lists must be emptied together, since a leftover section list would shift every
        // position getItemViewType computes.
        items.clear()
        upcomingItems.clear()
        inProgressItems.clear()
        pastItems.clear()
        notifyDataSetChanged()
    }

    // Picks header/single/footer styling based on where the position falls
    // within the upcoming, in-progress and past sections.
    override fun getItemViewType(position: Int): Int {
        // Example with 2 upcoming, 1 in progress and 3 past (6 rows): position 0 is header, 1 is
        // footer because rows follow it, 2 is single, 3 falls through to the past check as header
        // because it equals 2 + 1, and 4 and 5 are default.
        if (upcomingItems.size > 0) {
            if (upcomingItems.size == 1 && position == 0) {
                return VIEW_TYPE_SINGLE
            } else if (position == 0) {
                return VIEW_TYPE_HEADER
            } else if (position == upcomingItems.size - 1 &&
                items.size > upcomingItems.size
            ) {
                return VIEW_TYPE_FOOTER
            }
        }
        if (inProgressItems.size > 0) {
            // && binds tighter than ||, so this reads as (no upcoming and position 0) or position
            // equal to the upcoming size; both cases mean the first in-progress row.
            if (inProgressItems.size == 1 &&
                (upcomingItems.isEmpty() && position == 0 || position == upcomingItems.size)
            ) {
                return VIEW_TYPE_SINGLE
            } else if ((upcomingItems.isEmpty() && position == 0 || position == upcomingItems.size)) {
                return VIEW_TYPE_HEADER
            } else if (position == upcomingItems.size + inProgressItems.size - 1
                && items.size > upcomingItems.size + inProgressItems.size
            ) {
                return VIEW_TYPE_FOOTER
            }
        }
        // Past rows get only header or default styling, never single or footer; the first past row
        // sits at upcoming + in-progress size, which is 0 when both are empty.
        return if (pastItems.size > 0
            && (position == 0 || position == inProgressItems.size + upcomingItems.size)
        ) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseDataItem> {
        val binding = LivescoresItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder keeps the viewType it was created with, and RecyclerView reuses a holder
        // only for rows of that same type; the unchecked cast depends on the setters adding
        // nothing but YourTeamTiesItem rows.
        @Suppress("UNCHECKED_CAST")
        return YourTeamViewHolder(binding, viewType) as BaseViewHolder<BaseDataItem>
    }

    /**
     * Appends rather than replaces, so a repeated call without clearItems duplicates rows; the
     * full notifyDataSetChanged is used because the view types of existing rows can change.
     */
    fun setInProgressItems(inProgressItems: List<YourTeamTiesItem>) {
        this.inProgressItems.addAll(inProgressItems)
        this.items.addAll(inProgressItems)
        notifyDataSetChanged()
    }

    fun setPastItems(pastItems: List<YourTeamTiesItem>) {
        this.pastItems.addAll(pastItems)
        this.items.addAll(pastItems)
        notifyDataSetChanged()
    }

    /**
     * Inserting at index 0 puts upcoming rows first, whenever this is called.
     */
    fun setUpcomingItems(upcomingItems: List<YourTeamTiesItem>) {
        this.upcomingItems.addAll(upcomingItems)
        this.items.addAll(0, upcomingItems)
        notifyDataSetChanged()
    }

    /**
     * viewType decides only title and separator visibility; populateViewHolder rewrites every
     * other view on each bind, so a recycled holder keeps nothing from its previous row.
     */
    inner class YourTeamViewHolder(binding: LivescoresItemBinding, private val viewType: Int) :
        BaseViewHolder<YourTeamTiesItem>(binding.root) {
        /**
         * Each view is taken from the binding on first access and then cached for the holder's
         * lifetime.
         */
        private val title by lazy { getTitle(binding) }
        private val homeName by lazy { getHomeName(binding) }
        private val awayName by lazy { getAwayName(binding) }
        private val tagBackground by lazy { getTagBackground(binding) }
        private val tagName by lazy { getTagName(binding) }
        private val homePlayer by lazy { getHomePlayer(binding) }
        private val awayPlayer by lazy { getAwayPlayer(binding) }
        private val separator by lazy { getSeparator(binding) }
        private val svText by lazy { getSvText(binding) }
        private val date by lazy { getDate(binding) }
        private val scoresLayout by lazy { getScoresLayout(binding) }
        private val teamsLayout by lazy { getTeamsLayout(binding) }

        private fun getTitle(binding: LivescoresItemBinding) = binding.title
        private fun getHomeName(binding: LivescoresItemBinding) = binding.teamHomeName
        private fun getAwayName(binding: LivescoresItemBinding) = binding.teamAwayName
        private fun getTagBackground(binding: LivescoresItemBinding) = binding.tagBackground
        private fun getTagName(binding: LivescoresItemBinding) = binding.tagName
        private fun getHomePlayer(binding: LivescoresItemBinding) = binding.homePlayer
        private fun getAwayPlayer(binding: LivescoresItemBinding) = binding.awayPlayer
        private fun getSeparator(binding: LivescoresItemBinding) = binding.separator
        private fun getSvText(binding: LivescoresItemBinding) = binding.svText
        private fun getDate(binding: LivescoresItemBinding) = binding.date
        private fun getScoresLayout(binding: LivescoresItemBinding) = binding.scoresLayout
        private fun getTeamsLayout(binding: LivescoresItemBinding) = binding.teamsLayout

        override fun populateViewHolder(item: YourTeamTiesItem, position: Int) {
            val context = itemView.context
            val tie = item.tie
            when (viewType) {
                VIEW_TYPE_HEADER -> {
                    title.visibility = View.VISIBLE
                    title.text = item.title
                    separator.visibility = View.GONE
                }
                VIEW_TYPE_SINGLE -> {
                    title.text = item.title
                    setViewsVisible(title, separator)
                }
                VIEW_TYPE_FOOTER -> {
                    // INVISIBLE keeps the title's space in the layout, whereas GONE, used for the
                    // separator, removes it.
                    title.visibility = View.INVISIBLE
                    separator.visibility = View.VISIBLE
                }
                VIEW_TYPE_DEFAULT -> {
                    title.visibility = View.INVISIBLE
                    separator.visibility = View.GONE
                }
            }

            homeName.loadFlagPictureToImageView(
                tie.home,
                context.resources.getDimension(R.dimen.team_logo_size).toInt(),
                "drawable_top"
            )

            awayName.loadFlagPictureToImageView(
                tie.away,
                context.resources.getDimension(R.dimen.team_logo_size).toInt(),
                "drawable_top"
            )
            homeName.text = tie.homeName
            awayName.text = tie.awayName

            // The round name is appended after " | ", or stands alone when the date text is empty;
            // date text D with round Final gives "D | Final".
            var dateString = createStartEndDateString(tie.startDate, tie.endDate)
            if (!tie.roundName.isNullOrEmpty()) {
                dateString += (if (dateString.isEmpty()) "" else " | ") + tie.roundName
            }
            date.text = dateString

            // Location and country are joined with a comma and blanks are skipped: Paris and
            // France give "Paris, France", while a country alone gives only the country.
            var teamsString = ""
            if (!tie.location.isNullOrEmpty()) {
                teamsString += tie.location.toString()
            }
            if (!tie.countryName.isNullOrEmpty()) {
                teamsString += (if (teamsString.isEmpty()) "" else ", ") + tie.countryName
            }
            homePlayer.text = teamsString

            homePlayer.setBackgroundResource(R.color.fixtures_dark_gray)

            // An UNKNOWN status shows no score text; 0 and 0 show the vs string, and other scores
            // fill the placeholder in home, away order, such as 3 and 2.
            if (tie.statusId != TieStatus.UNKNOWN.value) {
                val scoreHome = tie.score.home
                val scoreAway = tie.score.away
                if (scoreHome == 0 && scoreAway == 0) {
                    svText.text = context.getString(R.string.home_livescores_vs)
                } else {
                    svText.text =
                        context.getString(R.string.score_placeholder, scoreHome, scoreAway)
                }
            } else {
                svText.text = ""
            }
            svText.setTextColor(ContextCompat.getColor(context, R.color.white_text))
            awayName.setTextColor(ContextCompat.getColor(context, R.color.gray_text))
            homeName.setTextColor(ContextCompat.getColor(context, R.color.gray_text))
            title.setTextColor(ContextCompat.getColor(context, R.color.white_text))
            separator.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_text))
            teamsLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fixtures_dark_gray))

            // The score row, the second player line and the tag views of the shared layout are
            // hidden for these rows.
            setViewsGone(scoresLayout, awayPlayer)

            tagBackground.visibility = View.INVISIBLE
            tagName.visibility = View.INVISIBLE
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_SINGLE = 4
        private const val VIEW_TYPE_FOOTER = 5
        private const val VIEW_TYPE_DEFAULT = 1488
    }
}
