/*
 * Builds the nominations section of a tie: a title row per team, then one row per nominated player
 * and, if present, a captain row, all appended as child views to the given LinearLayouts.
 * setNominations decides the column layout and calls populateNominations once per team, home first
 * and then away, so the views are added in that order.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.models.tiedetails.Nomination
import de.brilavia.itf.itfapplication.models.tiedetails.NominationsResponse
import de.brilavia.itf.itfapplication.ui.tiedetails.views.ErrorMessageItem
import de.brilavia.itf.itfapplication.ui.tiedetails.views.NominationsItem
import de.brilavia.itf.itfapplication.ui.tiedetails.views.NominationsItemCaptain
import de.brilavia.itf.itfapplication.ui.tiedetails.views.NominationsItemTitle

private fun populateNominations(
    nominations: Nomination?,
    target: LinearLayout,
    context: Context
) {
    // A team with no nomination or no players gets a single error row instead, and the early
    // return also skips its captain row.
    if (nominations == null || nominations.players.isNullOrEmpty()) {
        ErrorMessageItem(context, null).apply {
            val errorText = context.getString(R.string.general_error_no_nominations)
            setErrorMessage(errorText)
            target.addView(this)
        }
        return
    }
    nominations.players?.forEach { nominationsItem ->
        NominationsItem(context).apply {
            populateNominationItem(nominationsItem!!)
            target.addView(this)
        }
    }
    // Only the first captain entry is shown, and missing name parts become empty strings, so a
    // firstname "Ana" with no surname yields "Ana ".
    nominations.captain?.takeIf { it.isNullOrEmpty() == false }?.let {
        val captain = it.get(0)
        NominationsItemCaptain(context).apply {
            val captainString =
                String.format("%s %s", captain?.firstname ?: "", captain?.surname ?: "")
            setCaptainName(captainString)
            target.addView(this)
        }
    }
}

fun setNominations(
    nominations: NominationsResponse?,
    homeCode: String?,
    homeName: String?,
    awayCode: String?,
    awayName: String?,
    context: Context,
    isTablet: Boolean,
    nominationsColumn1: LinearLayout,
    nominationsColumn2: LinearLayout
) {
    var targetFirstColumn = nominationsColumn1
    // On phones both targets stay column 1, so the away title and players are stacked below the
    // home ones; only tablets split the teams into two columns.
    var targetSecondColumn = nominationsColumn1

    if (isTablet) {
        targetSecondColumn = nominationsColumn2
        targetSecondColumn.visibility = View.VISIBLE
    } else {
        nominationsColumn2.visibility = View.GONE
    }

    NominationsItemTitle(context).apply {
        setTeam(homeCode, homeName)
        targetFirstColumn.addView(this)
    }
    populateNominations(
        nominations?.homeNominations,
        targetFirstColumn,
        context
    )
    NominationsItemTitle(context).apply {
        setTeam(awayCode, awayName)
        targetSecondColumn.addView(this)
    }
    populateNominations(
        nominations?.awayNomination,
        targetSecondColumn,
        context
    )
}
