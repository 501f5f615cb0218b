/*
 * Base screen for browsing draws and results by year, group, zone and sub-zone, with each subclass
 * supplying the group handling and the zone event codes. onCreate fills the year and group
 * spinners from config and from intent extras. Selecting a group calls onGroupItemSelected, and
 * selecting a zone loads the sub-zone tournaments. Selecting a sub-zone runs getDataForSubZone,
 * which places a rounds fragment and sends its results on through EventBus. The flags
 * shouldRefreshGroups and isRestoringZone, together with selectedZoneIndex, link the selections
 * that selectGroupAndZone makes in code with the spinner listeners. The year listener is attached
 * only after the first group, zone or sub-zone selection.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.backend.provider.ConfigPropertiesProvider
import de.brilavia.itf.itfapplication.databinding.ActivityDrawsBinding
import de.brilavia.itf.itfapplication.models.draws.DrawsResponse
import de.brilavia.itf.itfapplication.models.draws.Event
import de.brilavia.itf.itfapplication.models.draws.Round
import de.brilavia.itf.itfapplication.models.roundRobin.Tournament
import de.brilavia.itf.itfapplication.ui.ITFSettings
import de.brilavia.itf.itfapplication.ui.adapters.CenteredSpinnerAdapter
import de.brilavia.itf.itfapplication.ui.base.NavigationActivity
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundRobinsEvent
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundsEvent
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.SpinnerItem
import io.reactivex.disposables.Disposable
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

abstract class DrawsActivity : NavigationActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDrawsBinding.inflate(layoutInflater)
    }
    /**
     * Default lazy, so the icon is tinted once, on first access.
     */
    protected val spinnerYear by lazy {
        binding.fragmentDraws.spinnerYear.apply { setIconColor(R.color.white_text) }
    }
    protected val spinnerItemZone by lazy {
        binding.fragmentDraws.spinnerItemZone.apply { setIconColor(R.color.white_text) }
    }
    protected val spinnerItemGroup by lazy {
        binding.fragmentDraws.spinnerItemGroup.apply { setIconColor(R.color.white_text) }
    }
    protected val spinnerItemSubZone by lazy {
        binding.fragmentDraws.spinnerItemSubzone.apply { setIconColor(R.color.white_text) }
    }
    protected val layoutRounds by lazy {
        binding.fragmentDraws.layoutRounds
    }
    /**
     * Years in descending order, so list indices match spinnerYear positions.
     */
    private val years = mutableListOf<String>()
    /**
     * Replaced by the round-robin response in getAndSetSubZones; its indices match the sub-zone
     * spinner positions and selectedTournamentIndex.
     */
    private var tournaments = mutableListOf<Tournament>()
    /**
     * Stays -1 until subZonesListener reports a position.
     */
    private var selectedTournamentIndex: Int = -1
     /**
      * Last group position reported by groupsListener; selectGroupAndZone compares its target with
      * this to decide whether a group callback will follow.
      */
     private var selectedGroupIndex: Int = -1
    private val groupNames = mutableListOf<String>()
    private val subZoneTournaments = mutableListOf<Tournament>()
    /**
     * When false, yearSpinnerListener skips one reload and then sets this back to true.
     */
    private var shouldRefreshGroups = true
    /**
     * Read for the current year, which is the default year selection and the year
     * selectGroupAndZone switches to.
     */
    private val calendar = Calendar.getInstance()
    var selectedZone = ""
    private var selectedZoneIndex: Int = -1

    /**
     * Called from groupsListener, yearSpinnerListener and selectGroupAndZone with a group position
     * and a year string taken from years.
     */
    protected abstract fun onGroupItemSelected(groupIndex: Int, selectedYear: String)
    protected abstract fun setTabsToDark(): Boolean
    /**
     * The returned code is put into the round-robin and draw-sheet URLs; group may be -1 with an
     * empty eventCode.
     */
    protected abstract fun getEventZoneCode(groupIndex: Int, eventCode: String, selectedYear: String): String

    override fun getScreenName(): String = "Draws and Results screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent(binding.root)
        setToolbarBack(getString(R.string.menu_draws_results))
        with (binding.fragmentDraws.buttonStructure) {
            // In "fc" mode the button is hidden, but its click listener is still set.
            if (ITFSettings.config?.appMode == "fc") {
                visibility = View.GONE
            }
            setOnClickListener {
                showStructureDialog(this@DrawsActivity, it)
            }
        }
        // A missing extra becomes an empty string, which the checks below treat as not given.
        val groupCode = intent.getStringExtra("draws_group") ?: ""
        selectedZone = intent.getStringExtra("draws_zone") ?: ""
        val categoryCode = intent.getStringExtra("draws_category") ?: ""
        val selectedYear = intent.getStringExtra("draws_year") ?: ""

        val itf = ConfigPropertiesProvider.ITF
        // Counts down from drawMaxYear and leaves out 2020; for example, a max of 2022 and a min
        // of 2019 give "2022", "2021", "2019".
        val yearsList = itf.drawMaxYear.downTo(itf.drawMinYear)
            .filter { it != 2020 }
            .map { it.toString() }
        years.addAll(yearsList)

        spinnerYear.setAdapter(
            CenteredSpinnerAdapter(
                this, R.layout.spinner_centered_bold_item_light,
                years
            )
        )

        // An empty year extra falls back to the current calendar year; indexOf returns -1 when the
        // year is not in the list.
        val yearIndex = years.indexOf(if (selectedYear.isEmpty()) calendar.get(Calendar.YEAR).toString() else selectedYear)

        spinnerYear.setSelection(yearIndex)

        val groups = app.appConfig.groups
        groupNames.addAll(groups.map(this@DrawsActivity::getString))

        spinnerItemGroup.setAdapter(
            CenteredSpinnerAdapter(
                this@DrawsActivity,
                R.layout.spinner_centered_bold_item_dark, groupNames))
        // Attached before the intent-driven selection below, so that selection goes through
        // groupsListener.
        spinnerItemGroup.onItemSelectedListener = groupsListener

        if (groupCode.isNotEmpty()) {
            // For group code "WG" the category code is looked up in eventCodes instead; any other
            // code is looked up as it is.
            val targetCode = if (groupCode == "WG") categoryCode else groupCode
            spinnerItemGroup.setSelection(app.appConfig.eventCodes.indexOf(targetCode))
        }
    }

    override fun onHideProgress() {
        super.onHideProgress()
        layoutRounds.visibility = View.VISIBLE
    }

    override fun onShowProgress() {
        super.onShowProgress()
        layoutRounds.visibility = View.GONE
    }

    /**
     * The rounds layout is hidden on error, just as it is while progress shows.
     */
    override fun showErrorMessage(@StringRes messageRes: Int, throwable: Throwable?) {
        super.showErrorMessage(messageRes, throwable)
        throwable?.printStackTrace()
        layoutRounds.visibility = View.GONE
    }

    /**
     * Each groupItems entry maps a view id in the dialog layout to a (group position, zone
     * position) pair; clicking that view dismisses the dialog and calls selectGroupAndZone with
     * the pair.
     */
    private fun showStructureDialog(activity: DrawsActivity, view: View) {
        val builderView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_structure, null)

        val structureDialog = AlertDialog.Builder(activity)
            .setView(builderView)
            .create()
        structureDialog.show()

        app.appConfig.groupItems.forEach { (key, value) ->
            val itemView: View? = try {
                // A lookup that throws is logged and skipped; a null view gets no listener.
                builderView.findViewById(key)
            } catch (throwable: Throwable) {
                Log.w("ITFApp", "No view found for ID $key in $builderView view hierarchy!")
                null
            }
            itemView?.setOnClickListener {
                onStructureItemClicked(structureDialog, activity, value, it)
            }
        }
    }

    private fun onStructureItemClicked(dialog: AlertDialog, activity: DrawsActivity, pair: Pair<Int, Int>, view: View) {
        dialog.dismiss()
        activity.selectGroupAndZone(pair.first, pair.second)
    }

    private fun selectGroupAndZone(targetGroupIndex: Int, targetZoneIndex: Int) {
        // Tells groupsListener to apply selectedZoneIndex when its callback fires for this
        // selection.
        isRestoringZone = true
        val yearIndex = years.indexOf(calendar.get(Calendar.YEAR).toString())

        // True when the current year is already selected. In that case the selection is unchanged,
        // so no year callback is expected. False means the year callback will come and must skip
        // its reload.
        shouldRefreshGroups = spinnerYear.selectedItemPosition == yearIndex
        spinnerYear.setSelection(yearIndex)

        // An unchanged group fires no group callback, so the zone is set here and the restore flag
        // cleared directly.
        // A changed year is reloaded here as well, since the year listener skips it.
        if (selectedGroupIndex == targetGroupIndex) {
            // Example: target group 1 is already selected but the year changes from 2019 to the
            // current year; the group is then reloaded here with the new year.
            if (!shouldRefreshGroups && yearIndex != -1) {
                onGroupItemSelected(targetGroupIndex, years[yearIndex])
            }
            spinnerItemZone.setSelection(targetZoneIndex)
            isRestoringZone = false
        } else {
            spinnerItemGroup.setSelection(targetGroupIndex)
        }
        // groupsListener reads this target zone when isRestoringZone is set.
        selectedZoneIndex = targetZoneIndex
    }

    protected var zoneSpinnerListener: AdapterView.OnItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
            ) {
                // Records the zone and shows progress, then asks for the zone's sub-zone
                // tournaments.
                selectedZoneIndex = position
                trackSelection()
                onShowProgress()
                getAndSetSubZones()

                // Attaching the year listener only here, and in the other two listeners, keeps the
                // year selection made in onCreate from triggering a reload.
                if (spinnerYear.onItemSelectedListener == null) {
                    spinnerYear.onItemSelectedListener = yearSpinnerListener
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

    private val subZonesListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            trackSelection()
            onShowProgress()

            // The sub-zone position indexes tournaments and decides, in getDataForSubZone, whether
            // a venue-specific request is made.
            selectedTournamentIndex = position
            getDataForSubZone()

            if (spinnerYear.onItemSelectedListener == null) {
                spinnerYear.onItemSelectedListener = yearSpinnerListener
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    private var isRestoringZone = false
    protected var yearSpinnerListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Skips the reload once after selectGroupAndZone changes the year, because the group
            // path reloads with that year instead.
            if (shouldRefreshGroups) {
                onGroupItemSelected(spinnerItemGroup.selectedItemPosition, years[position])
                trackSelection()
            }
            shouldRefreshGroups = true
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    private val groupsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedGroupIndex = position
            // Reads the year from the spinner, so a selection by selectGroupAndZone sees the year
            // it just set.
            onGroupItemSelected(position, years[spinnerYear.selectedItemPosition])

            // A restore selects its zone; otherwise the zone that onGroupItemSelected chose stays.
            if (isRestoringZone) spinnerItemZone.setSelection(selectedZoneIndex)

            if (spinnerYear.onItemSelectedListener == null) {
                spinnerYear.onItemSelectedListener = yearSpinnerListener
            }
            // Cleared after the zone is applied, so later group selections keep the zone that
            // onGroupItemSelected chose.
            isRestoringZone = false
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    /**
     * Builds the "year/group/zone/location, nation" path, adding each segment only when its
     * position is valid; for year 2019 and no group selected it sends "2019/".
     */
    private fun trackSelection() {
        val year = years[spinnerYear.selectedItemPosition]
        val group = spinnerItemGroup.selectedItemPosition
        var userGeneratedString = year + "/" + if (group == -1) "" else groupNames[group]

        if (spinnerItemZone.selectedItemPosition > -1) {
            val zones = app.appConfig.getZones(group, years[spinnerYear.selectedItemPosition])
            // The zone segment is added only when the position is inside the zone list for that
            // group and year.
            if (zones.size > spinnerItemZone.selectedItemPosition) {
                userGeneratedString += "/" + zones[spinnerItemZone.selectedItemPosition]
            }
        }

        if (spinnerItemSubZone.selectedItemPosition > -1) {
            if (tournaments.size > spinnerItemSubZone.selectedItemPosition) {
                val tournament = tournaments[spinnerItemSubZone.selectedItemPosition]
                userGeneratedString += "/" + "${tournament.location}, ${tournament.hostNationName}"
            }
        }

        app.sendTrackingEvent(getScreenName(), userGeneratedString)
    }

    private fun showEvents(response: DrawsResponse) {
        val events = response.events
        // Null and empty event lists both lead to the no-data error; otherwise the events and the
        // selected year are posted for the rounds fragments.
        if (events?.isNotEmpty() == true) {
            EventBus.getDefault()
                .post(
                    SetRoundsEvent(
                        events,
                        years[spinnerYear.selectedItemPosition]
                    )
                )
            onHideProgress()
        } else {
            showErrorMessage(R.string.general_error_no_data)
        }
    }

    /**
     * A non-empty list shows and enables the sub-zone spinner; an empty list hides and disables
     * it.
     */
    private fun updateSubZones(subZones: List<Tournament>) {
        if (subZones.isNotEmpty()) {
            spinnerItemSubZone.apply {
                enableSpinner()
                visibility = View.VISIBLE
            }
        } else {
            spinnerItemSubZone.apply {
                disableSpinner()
                visibility = View.GONE
            }
        }
        subZoneTournaments.clear()
        subZoneTournaments.addAll(subZones)
    }

    private fun disableSpinners() {
        spinnerYear.disableSpinner()
        spinnerItemGroup.disableSpinner()
        spinnerItemZone.disableSpinner()
        spinnerItemSubZone.disableSpinner()
    }

    private fun enableSpinners() {
        spinnerYear.enableSpinner()
        spinnerItemGroup.enableSpinner()
        spinnerItemZone.enableSpinner()
        spinnerItemSubZone.enableSpinner()
    }

    /**
     * Requests data only in "dc" mode or for group positions above 2; otherwise tournaments is
     * just cleared.
     */
    protected fun getAndSetSubZones() {
        val group = spinnerItemGroup.selectedItemPosition
        val selectedYear = years[spinnerYear.selectedItemPosition]
        val eventCodes = app.appConfig.eventCodes
        val eventCode = if (group != -1) eventCodes[group] else ""
        val zoneEventCode = getEventZoneCode(group, eventCode, selectedYear)
        tournaments.clear()

        // On success the tournaments are replaced and the sub-zone spinner gets a new adapter and
        // subZonesListener. Because tournaments was cleared above, an error hides the sub-zone
        // spinner.
        if (ITFSettings.config?.appMode == "dc" || group > 2) {
            val drawsDisposable = service
                .getRoundRobin(ConfigPropertiesProvider.ITF.getRoundRobinsUrl(selectedYear, zoneEventCode))
                .compose(applyObservableMainThread())
                .subscribe(
                    { data ->
                        if (data != null) {
                            tournaments = data.tournaments
                            updateSubZones(tournaments)
                            spinnerItemSubZone.setAdapter(
                                CenteredSpinnerAdapter(
                                    this@DrawsActivity, R.layout.spinner_centered_bold_item_dark,
                                    tournaments.map { "${it.location}, ${it.hostNationName}" }
                                )
                            )
                            spinnerItemSubZone.onItemSelectedListener = subZonesListener
                        }
                    }, { error ->
                        updateSubZones(tournaments)
                        showErrorMessage(getErrorResId(selectedYear, group), error)
                        enableSpinners()
                    })
            disposables.add(drawsDisposable)
        }
    }

    protected fun getDataForSubZone() {
        // Spinners stay disabled while a request runs; every success and error path below enables
        // them again.
        disableSpinners()

        val group = spinnerItemGroup.selectedItemPosition
        val selectedYear = years[spinnerYear.selectedItemPosition]
        val eventCodes = app.appConfig.eventCodes
        val selectedZoneEventCode =
            getEventZoneCode(group, if (group != -1) eventCodes[group] else "", selectedYear)

        // Groups that config marks for round robins get GroupThreeFragment, and their results are
        // posted as SetRoundRobinsEvent.
        if (app.appConfig.requestRoundRobinForGroupIndex(group)) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layout_rounds, GroupThreeFragment.newInstance(
                        selectedYear,
                        false, false
                    )
                )
                .commit()

            // A venue request needs a chosen sub-zone and at least two tournaments; for example,
            // index 0 with 3 tournaments uses the venue URL, while a single tournament uses the
            // zone-wide URL.
            if (selectedTournamentIndex != -1 && tournaments.size >= 2) {
                val disposable = getVenueRoundRobins(selectedYear, group)
                disposables.add(disposable)
            } else  {
                val disposable = getRoundRobins(selectedYear, selectedZoneEventCode, group)
                disposables.add(disposable)
            }
        } else {
            if (app.isTablet) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.layout_rounds, app.getDrawsRoundsTabletFragment
                            (group, selectedZoneEventCode.contains("EPA"))
                    )
                    .commit()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.layout_rounds, DrawsTabsRoundsFragment::class.java.getDeclaredConstructor().newInstance()
                            .also { it.arguments = bundleOf("isDark" to setTabsToDark()) }
                    )
                    .commit()
            }

            // Draw sheets have no sub-zones, so the sub-zone spinner is hidden on this path.
            spinnerItemSubZone.visibility = View.GONE

            val disposable = service
                .getDrawsAndResults(ConfigPropertiesProvider.ITF
                    .getDrawSheetUrl(selectedYear, selectedZoneEventCode))
                .compose(applyObservableMainThread())
                .subscribe(
                    { data ->
                        if (data?.isNotEmpty() == true) {
                            // Only the first response element is shown; a null or empty response
                            // gives the no-data error.
                            showEvents(data[0])
                        } else {
                            showErrorMessage(R.string.general_error_no_data)
                        }
                        enableSpinners()
                    }, { error ->
                        showErrorMessage(getErrorResId(selectedYear, group), error)
                        enableSpinners()
                    })
            disposables.add(disposable)
        }
    }

    /**
     * Builds the venue URL from the division, zone and sub-zone codes of the selected tournament,
     * using an empty sub-zone code when it is null; success also refreshes the sub-zone spinner
     * from the returned tournaments.
     */
    private fun getVenueRoundRobins(selectedYear: String, group: Int): Disposable {
        val configManager = ConfigPropertiesProvider.ITF
        val divisionCode = tournaments[selectedTournamentIndex].divisionCode
        val zoneCode = tournaments[selectedTournamentIndex].zoneCode
        val subZoneCode = tournaments[selectedTournamentIndex].subZoneCode ?: ""
        return service
            .getRoundRobin(configManager.getRoundRobinsVenueYearUrl(selectedYear, divisionCode, zoneCode, subZoneCode))
            .compose(applyObservableMainThread())
            .subscribe({ data ->
                data?.let {
                    updateSubZones(it.tournaments)
                    EventBus.getDefault().post(SetRoundRobinsEvent(it.roundRobins, it.tournaments))
                    onHideProgress()
                } ?: run {
                    showErrorMessage(R.string.general_error_no_data)
                }
                enableSpinners()
            }, { error ->
                showErrorMessage(getErrorResId(selectedYear, group), error)
                enableSpinners()
            })
    }

    /**
     * Zone-wide round robins for the year and zone event code; unlike the venue request, success
     * does not touch the sub-zone spinner.
     */
    private fun getRoundRobins(selectedYear: String, selectedZoneEventCode: String, group: Int): Disposable {
        return service
            .getRoundRobin(ConfigPropertiesProvider.ITF
                .getRoundRobinsUrl(selectedYear, selectedZoneEventCode))
            .compose(applyObservableMainThread())
            .subscribe(
                { data ->
                    data?.let {
                        EventBus.getDefault().post(SetRoundRobinsEvent(it.roundRobins, it.tournaments))
                        onHideProgress()
                    } ?: run {
                        showErrorMessage(R.string.general_error_no_data)
                    }
                    enableSpinners()
                },
              {
                    error -> showErrorMessage(getErrorResId(selectedYear, group), error)
                    enableSpinners()
                })
    }

    // Helper function to retrieve error message values in the case of different group-index and year pairs
    private fun getErrorResId(selectedYear: String, group: Int): Int {
        // With no network it returns -1 before the year is parsed.
        if (!isNetworkConnected()) {
            return -1
        }

        // selectedYear comes from years, which holds only numbers formatted with toString, so
        // toInt succeeds.
        val year = selectedYear.toInt()
        // In "dc" mode the message depends only on the year: "2019" gives the finals message,
        // while "2020" and "2023" give the zonal-event message. In other modes the 2020 message is
        // shown only when the group does not run in that year.
        return when {
            ITFSettings.config?.appMode == "dc" -> when (selectedYear) {
                "2019" -> R.string.daviscup_2019_finals_specific_no_data
                "2020", "2023" -> R.string.general_error_no_data_zonal_event
                else -> -1
            }
            else -> if (app.appConfig
                    .isGroupInYear(group, year)) -1 else R.string.fedcup_2020_specific_no_data
        }
    }

    /**
     * On API 23 and later it checks the active network's transports (Wi-Fi, cellular or Ethernet);
     * older versions accept only Wi-Fi or mobile. A missing manager or no active network gives
     * false.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else {
            connectivityManager?.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE
            } ?: false
        }
    }

}

/**
 * Keeps, in order, the events whose eventCode equals the given code; no match gives an empty list.
 */
fun getEvent(eventList: List<Event>, eventCode: String): List<Event> {
    val resultEvents = ArrayList<Event>()
    eventList.forEach {
        if (it.eventCode == eventCode) {
            resultEvents.add(it)
        }
    }
    return resultEvents
}

/**
 * Keeps, in order, the rounds whose roundNumber, after toInt, equals position.
 */
fun getTiesForRound(roundList: List<Round>, position: Int): List<Round> {
    val resultRounds = ArrayList<Round>()
    roundList.forEach {
        if (it.roundNumber.toInt() == position) {
            resultRounds.add(it)
        }
    }
    return resultRounds
}
