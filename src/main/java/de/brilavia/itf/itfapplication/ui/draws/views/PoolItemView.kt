/*
 * Fills one row of a round-robin pool with a status label, both sides' flags, nation names and
 * scores, plus click targets for the tie and for each team. Each of the two setTie overloads fills
 * the row: one takes a ResultsPO, the other a nullable Tie. Both pick the status text in a fixed
 * order: live flag first, then play status, then a date chosen against the selected day. Clicks go
 * through companion helpers that start the tie details or team details screen from the view's own
 * context. Each constructor assigns the binding before any lazy view property is read.
 */
package de.brilavia.itf.itfapplication.ui.draws.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.ItemPoolBinding
import de.brilavia.itf.itfapplication.models.roundRobin.ResultsPO
import de.brilavia.itf.itfapplication.models.roundRobin.Tie
import de.brilavia.itf.itfapplication.ui.teamdetails.TeamDetailsActivity
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.DATE_FORMAT_DEFAULT_SHORT
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.DATE_FORMAT_WITHOUT_YEAR
import de.brilavia.itf.itfapplication.ui.util.Constants.Companion.formatOrElse
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PoolItemView : LinearLayout {
    /**
     * Each lazy view reads binding on first access and keeps that reference, so binding must be
     * assigned before setTie and must not be swapped afterwards.
     */
    private val parentLayout by lazy {
        binding.parentLayout
    }
    private val status by lazy {
        binding.status
    }
    private val teamHomeImage by lazy {
        binding.teamHomeImage
    }
    private val homeScore by lazy {
        binding.homeScore
    }
    private val awayScore by lazy {
        binding.awayScore
    }
    private val teamAwayImage by lazy {
        binding.teamAwayImage
    }
    private val homeTeam by lazy {
        binding.homeTeam
    }
    private val awayTeam by lazy {
        binding.awayTeam
    }
    private val buttonGoToTie by lazy {
        binding.buttonGoToTie
    }
    private val country1 by lazy {
        binding.layoutCountry1
    }
    private val country2 by lazy {
        binding.layoutCountry2
    }
    /**
     * Assigned only by setBinding or inflateBinding, one of which every constructor calls.
     */
    private lateinit var binding: ItemPoolBinding

    private fun setBinding(binding: ItemPoolBinding) {
        this.binding = binding
    }

    private fun inflateBinding(context: Context) {
        binding = ItemPoolBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Uses an already inflated binding as given; nothing is inflated or attached to this layout
     * here.
     */
    constructor(context: Context, binding: ItemPoolBinding) : super(context) {
        setBinding(binding)
    }

    /**
     * Used for XML inflation; the layout is inflated with attachToRoot true, so its views become
     * children of this LinearLayout.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = -1) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    /**
     * Turns a day-month string such as "07-11" into a day plus short month name; parse reads day 7
     * and month 11 from the dd-MM text. It throws ParseException for text that does not match, and
     * nothing here catches it.
     */
    private fun formatDate(date: String): String {
        val formatMonth = SimpleDateFormat("dd-MM", Locale.ROOT)
        val formatDay = SimpleDateFormat("dd MMM", Locale.ROOT)
        return formatDay.formatOrElse(formatMonth.parse(date))
    }


    fun setTie(resultsPO: ResultsPO, selectedDate: Date?) {
        // The live check comes first, so a live tie shows the live label in triangle_tag color
        // whatever its play status is.
        if (resultsPO.isInProgress) {
            status.text = context.getString(R.string.tie_status_live)
            status.setTextColor(ContextCompat.getColor(context, R.color.triangle_tag))
        } else if (resultsPO.playStatus?.uppercase(Locale.ROOT) == "IP" && !resultsPO.isInProgress) {
            status.text = context.getString(R.string.tie_in_progress)
            status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        } else if (resultsPO.playStatus?.uppercase(Locale.ROOT) == "PC") {
            status.text = context.getString(R.string.tie_status_completed)
            status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        } else {
            // With no live or known play status, the label shows a date. If the selected day,
            // formatted the same way as the tie's dates, is one of the tie's dates, that day is
            // shown, otherwise the tie's own date. For example, a selected day matching the second
            // of three tie dates shows that day rather than the first.
            try {
                if (selectedDate != null) {
                    val dateStr = DATE_FORMAT_DEFAULT_SHORT.format(selectedDate.time)
                    if (resultsPO.dates.contains(dateStr)) {
                        status.text =
                            DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                                DATE_FORMAT_DEFAULT_SHORT.parse(
                                    dateStr
                                )
                            )
                    } else {
                        status.text =
                            DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                                DATE_FORMAT_DEFAULT_SHORT.parse(
                                    resultsPO.date
                                )
                            )
                    }
                } else {
                    status.text =
                        DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                            DATE_FORMAT_DEFAULT_SHORT.parse(
                                resultsPO.date
                            )
                        )
                }
            } catch (e: Exception) {
                // A parse or format failure is only logged, so the status text keeps whatever it
                // held before while the color below is still applied.
                e.printStackTrace()
            }
            status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        }


        teamHomeImage.loadFlagPictureToImageView(
            resultsPO.side1NationCode
        )
        teamAwayImage.loadFlagPictureToImageView(
            resultsPO.side2NationCode
        )
        // A missing score is shown as "-" so the score slot is never blank.
        homeScore.text = resultsPO.side1Score.ifEmpty { "-" }
        awayScore.text = resultsPO.side2Score.ifEmpty { "-" }
        homeTeam.text = resultsPO.side1NationName
        awayTeam.text = resultsPO.side2NationName
        // Listeners capture the ResultsPO passed to this call; calling setTie again replaces them
        // with listeners for the new data.
        parentLayout.setOnClickListener {
            openResultsTie(resultsPO, this)
        }
        country1.setOnClickListener {
            openResultsSide1Team(resultsPO, this)
        }
        country2.setOnClickListener {
            openResultsSide2Team(resultsPO, this)
        }
    }

    /**
     * A null tie leaves the whole row unchanged, including any earlier text and listeners.
     */
    fun setTie(tie: Tie?, selectedDate: Date?) {
        tie?.let {
            // Checked before play status, so a live tie shows the live label even if its play
            // status is PC or TP.
            if (it.isInProgress) {
                status.text = context.getString(R.string.tie_status_live)
                status.setTextColor(ContextCompat.getColor(context, R.color.triangle_tag))
            } else if (it.playStatus != null) {
                // Ties with a play status other than IP, PC or TP keep the current status text
                if (it.playStatus.uppercase(Locale.ROOT) == "IP" && !it.isInProgress) {
                    status.text = context.getString(R.string.tie_in_progress)
                    status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                } else if (it.playStatus.uppercase(Locale.ROOT) == "PC") {
                    status.text = context.getString(R.string.tie_status_completed)
                    status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                } else if (it.playStatus.uppercase(Locale.ROOT) == "TP") {
                    // TP ties show their date through formatDate, which expects dd-MM text and is
                    // called outside any try block.
                    status.text = formatDate(it.date)
                    status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                }
            } else {
                // Reached only when play status is null; it chooses between the selected day and
                // the tie's date by the same rule as the ResultsPO overload.
                try {
                    if (selectedDate != null) {
                        val dateStr = DATE_FORMAT_DEFAULT_SHORT.format(selectedDate.time)
                        if (it.dates.contains(dateStr)) {
                            status.text =
                                DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                                    DATE_FORMAT_DEFAULT_SHORT.parse(
                                        dateStr
                                    )
                                )
                        } else {
                            status.text =
                                DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                                    DATE_FORMAT_DEFAULT_SHORT.parse(
                                        it.date
                                    )
                                )
                        }
                    } else {
                        status.text =
                            DATE_FORMAT_WITHOUT_YEAR.formatOrElse(
                                DATE_FORMAT_DEFAULT_SHORT.parse(
                                    it.date
                                )
                            )
                    }
                } catch (e: Exception) {
                    // Failures are logged and the previous status text stays, but the color is
                    // still set below.
                    e.printStackTrace()
                }
                status.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
            }

            teamHomeImage.loadFlagPictureToImageView(
                it.side1NationCode
            )
            teamAwayImage.loadFlagPictureToImageView(
                it.side2NationCode
            )
            homeScore.text = it.side1Score.ifEmpty { "-" }
            awayScore.text = it.side2Score.ifEmpty { "-" }
            homeTeam.text = it.side1NationName
            awayTeam.text = it.side2NationName
            // The clicked view argument is ignored; it refers to the tie, and this refers to the
            // row used for its context.
            parentLayout.setOnClickListener { _ ->
                openTie(it, this)
            }
            country1.setOnClickListener { _ ->
                openTieSide1Team(it, this)
            }
            country2.setOnClickListener { _ ->
                openTieSide2Team(it, this)
            }
        }
    }


    /**
     * Navigation helpers are kept stateless and take the view only to reach a Context for building
     * and starting the intent.
     */
    companion object {
        private fun openResultsTie(po: ResultsPO, view: View) {
            // Opens tie details for the pool result's public tie id, passing true as the second
            // argument to goToIntent.
            view.context.startActivity(
                TieDetailsActivity.goToIntent(
                    view.context,
                    po.publicTieId, true
                )
            )
        }

        /**
         * The same nation code that loads the home flag identifies the team for the team details
         * screen.
         */
        private fun openResultsSide1Team(po: ResultsPO, view: View) {
            view.context.startActivity(
                TeamDetailsActivity.goToIntent(
                    view.context,
                    po.side1NationCode
                )
            )
        }

        /**
         * Mirrors the side 1 helper, using the away side's nation code.
         */
        private fun openResultsSide2Team(po: ResultsPO, view: View) {
            view.context.startActivity(
                TeamDetailsActivity.goToIntent(
                    view.context,
                    po.side2NationCode
                )
            )
        }

        /**
         * Same navigation as openResultsTie, but reads the id from a Tie.
         */
        private fun openTie(tie: Tie, view: View) {
            view.context.startActivity(
                TieDetailsActivity.goToIntent(
                    view.context,
                    tie.publicTieId, true
                )
            )
        }

        /**
         * Opens team details for the Tie's home side by its nation code.
         */
        private fun openTieSide1Team(tie: Tie, view: View) {
            view.context.startActivity(
                TeamDetailsActivity.goToIntent(
                    view.context,
                    tie.side1NationCode
                )
            )
        }


        /**
         * Opens team details for the Tie's away side by its nation code.
         */
        private fun openTieSide2Team(tie: Tie, view: View) {
            view.context.startActivity(
                TeamDetailsActivity.goToIntent(
                    view.context,
                    tie.side2NationCode
                )
            )
        }

    }
}
