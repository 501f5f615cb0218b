package de.brilavia.itf.application.ui

import android.view.View
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.ui.adapters.CenteredSpinnerAdapter
import de.brilavia.itf.itfapplication.ui.draws.DrawsActivity

/**
 * Draws and results of the cup: a regional group offers its zones first; any other group lists
 * its venues (a round robin) or loads its draw sheet straight away.
 */
class DavisCupDrawsActivity : DrawsActivity() {

    override fun onGroupItemSelected(groupIndex: Int, selectedYear: String) {
        val zoneNames = app.appConfig.getZones(groupIndex, selectedYear).map(::getString)
        if (zoneNames.isEmpty()) {
            spinnerItemZone.visibility = View.GONE
            onShowProgress()
            // A round robin lists its venues first, as a zone does; a draw sheet loads at once.
            if (app.appConfig.requestRoundRobinForGroupIndex(groupIndex)) getAndSetSubZones() else getDataForSubZone()
            return
        }
        spinnerItemZone.visibility = View.VISIBLE
        spinnerItemZone.setAdapter(CenteredSpinnerAdapter(this, R.layout.spinner_centered_bold_item_dark, zoneNames))
        spinnerItemZone.onItemSelectedListener = zoneSpinnerListener
        // A zone passed in by the caller ("draws_zone") is selected once.
        val zoneIndex = app.appConfig.getZoneCodes(groupIndex, "").indexOf(selectedZone)
        if (zoneIndex >= 0) {
            spinnerItemZone.setSelection(zoneIndex)
            selectedZone = ""
        }
    }

    override fun setTabsToDark(): Boolean = false

    override fun getEventZoneCode(groupIndex: Int, eventCode: String, selectedYear: String): String {
        val zoneCode = app.appConfig.getZoneCodes(groupIndex, eventCode).getOrNull(spinnerItemZone.selectedItemPosition)
        return if (zoneCode == null) eventCode else "$eventCode-$zoneCode"
    }
}
