/*
 * Base LinearLayout for one tie row; concrete subclasses supply the layout's views through the
 * protected abstract getters. Callers fill it either from a Tie with setDataToView or from a
 * MyTeamTie with setMyTeamTiesToView. They may also attach a click that opens TieDetailsActivity
 * and call setTabsSizes to scale text and spacing by the item count. Each method writes only the
 * properties it touches, so anything else keeps the value set by an earlier call.
 */
package de.brilavia.itf.itfapplication.ui.home.views

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.models.favourites.MyTeamTie
import de.brilavia.itf.itfapplication.models.livescores.Tie
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity
import de.brilavia.itf.itfapplication.ui.util.TieStatus
import de.brilavia.itf.itfapplication.ui.util.applyDimensionToDP
import de.brilavia.itf.itfapplication.ui.util.createStartEndDateString
import de.brilavia.itf.itfapplication.ui.util.loadFlagPictureToImageView

abstract class FixturesTieView : LinearLayout {
    constructor(context: Context) : super(context) {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
    }


    /**
     * The intent is built from this view's context but started from the clicked view's context;
     * when that view or its context is null, nothing opens.
     */
    private fun openTieDetails(tiesItem: Tie, view: View?) {
        view?.context?.startActivity(TieDetailsActivity.goToIntent(
                context, tiesItem.id
        ))
    }

    /**
     * Fills flags, names and location from a Tie and leaves vs text, group info and colours
     * untouched. Flags are loaded from the same home and away values that become the team names.
     */
    fun setDataToView(tie: Tie) {
        getHomeTeamLogo().loadFlagPictureToImageView(tie.home)
        getAwayTeamLogo().loadFlagPictureToImageView(tie.away)
        getHomeTeamName().text = tie.home
        getAwayTeamName().text = tie.away
        // Joins location and country with a comma and drops empty parts: Paris and France give
        // "Paris, France", only France gives "France", and neither gives an empty text.
        var locationText = ""
        if (!tie.location.isNullOrEmpty()) {
            locationText = tie.location
        }
        if (!tie.countryName.isNullOrEmpty()) {
            locationText += (if (locationText.isEmpty()) "" else ", ") + tie.countryName
        }
        getLocation().text = locationText
    }

    /**
     * Names come from homeName and awayName, while flags are loaded from home and away; ongoingTab
     * only chooses the background colour.
     */
    fun setMyTeamTiesToView(tie: MyTeamTie, ongoingTab: Boolean) {

        getHomeTeamLogo().loadFlagPictureToImageView(tie.home)
        getAwayTeamLogo().loadFlagPictureToImageView(tie.away)
        getHomeTeamName().text = tie.homeName
        getAwayTeamName().text = tie.awayName
        var locationText = ""
        if (!tie.location.isNullOrEmpty()) {
            locationText = tie.location
        }
        if (!tie.countryName.isNullOrEmpty()) {
            locationText += (if (locationText.isEmpty()) "" else ", ") + tie.countryName
        }
        getLocation().text = locationText
        // Ties still to be played, or of unknown status, keep the layout's vs text and only get
        // the primary colour. Any other status replaces it with the score formatted through
        // score_placeholder, home score first.
        if (tie.statusId == TieStatus.TO_BE_PLAYED.value || tie.statusId == TieStatus.UNKNOWN.value) {
            getVsText().setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        } else {
            getVsText().setTextColor(ContextCompat.getColor(context, R.color.news_subtitle_text))
            getVsText().text =
                context.getString(R.string.score_placeholder, tie.score.home, tie.score.away)
        }
        // The date range comes first and the round name follows after " | ", or stands alone when
        // the date string is empty.
        var groupText = createStartEndDateString(tie.startDate, tie.endDate)
        if (!tie.roundName.isNullOrEmpty()) {
            groupText += (if(groupText.isEmpty()) "" else " | ") + tie.roundName
        }
        getGroupInfo().text = groupText
        getHomeTeamName().setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
        getAwayTeamName().setTextColor(ContextCompat.getColor(context, R.color.dark_gray))

        setBackgroundResource(if (ongoingTab) R.color.vote_unselected else R.color.white_text)


    }

    /**
     * The tie is captured when the listener is set, so a reused view must call this again after it
     * is given a new tie.
     */
    fun setOnTieClickListener(tiesItem: Tie) {
        setOnClickListener {
            openTieDetails(tiesItem, it)
        }
    }

    /**
     * Only 1, 2 and 4 match a mode, and any other count changes nothing. Sizes come from
     * getDimensionPixelSize, which is why they are applied as COMPLEX_UNIT_PX.
     */
    fun setTabsSizes(tabsSize: Int) {

        when (tabsSize) {
            MODE_1_ITEM -> {
                // The cast needs layout params of type LinearLayout.LayoutParams to be set
                // already, as after the view is added to a LinearLayout; otherwise it throws.
                val params = layoutParams as LinearLayout.LayoutParams
                val paddingTop = applyDimensionToDP(context, 10)
                params.setMargins(0, paddingTop, 0, paddingTop)
                layoutParams = params
                getHomeTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_large).toFloat()
                )
                getAwayTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_large).toFloat()
                )
                getLocation().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_normal).toFloat()
                )
                // Only this mode pads the location text; the other modes add top padding to the
                // logos instead.
                val padding = applyDimensionToDP(context, 15)
                getLocation().setPadding(0, padding,0,padding)
                getVsText().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_fixtures_big).toFloat()
                )
            }
            MODE_2_ITEMS -> {
                val padding = applyDimensionToDP(context, 10)
                getHomeTeamLogo().setPadding(0, padding, 0, 0)
                getAwayTeamLogo().setPadding(0, padding, 0, 0)
                getHomeTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_bigger).toFloat()
                )
                getAwayTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_bigger).toFloat()
                )
                getLocation().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_medium).toFloat()
                )
                getVsText().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_fixtures_big).toFloat()
                )
            }
            MODE_4_ITEMS -> {
                val paddingTop = applyDimensionToDP(context, 15)
                getHomeTeamLogo().setPadding(0, paddingTop, 0, 0)
                getAwayTeamLogo().setPadding(0, paddingTop, 0, 0)
                getHomeTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_medium).toFloat()
                )
                getAwayTeamName().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_medium).toFloat()
                )
                getLocation().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_smaller).toFloat()
                )
                getVsText().setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.text_size_big).toFloat()
                )
            }
        }
    }


    /**
     * Each subclass returns views from its own inflated binding; the base class never creates
     * these views itself.
     */
    protected abstract fun getGroupInfo(): TextView

    protected abstract fun getHomeTeamLogo(): ImageView

    protected abstract fun getHomeTeamName(): TextView

    protected abstract fun getAwayTeamName(): TextView

    protected abstract fun getAwayTeamLogo(): ImageView

    protected abstract fun getVsText(): TextView

    protected abstract fun getLocation(): TextView

    companion object {
        const val MODE_1_ITEM = 1
        const val MODE_2_ITEMS = 2
        const val MODE_4_ITEMS = 4
    }
}
