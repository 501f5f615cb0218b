/*
 * Shows the pool (round-robin) and play-off results of a zonal event. The data arrives as a
 * SetRoundRobinsEvent on the EventBus, and requestData fetches nothing. The event handler stores
 * the tournament's details and its round robins and keeps the selected day inside the tournament's
 * date range. It then calls refreshContent, which copies or filters the round robins into
 * displayedRoundRobins, and renderResults, which builds a grid of headers and entries plus a table
 * of pool layouts. The date picker and the previous/next arrows change selectedCalendar and run
 * refreshContent again, while onShowProgress, showErrorMessage and onHideProgress switch between
 * the loading, error and content states.
 */
package de.brilavia.itf.itfapplication.ui.draws

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.itemanimators.SlideDownAlphaAnimator

import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.LayoutGroupThreeBinding
import de.brilavia.itf.itfapplication.models.roundRobin.ResultsPO
import de.brilavia.itf.itfapplication.models.roundRobin.ResultsRR
import de.brilavia.itf.itfapplication.models.roundRobin.RoundRobin
import de.brilavia.itf.itfapplication.models.roundRobin.Tie
import de.brilavia.itf.itfapplication.ui.base.BaseFragment
import de.brilavia.itf.itfapplication.ui.draws.adapters.GroupThreeAdapter
import de.brilavia.itf.itfapplication.ui.draws.events.SetRoundRobinsEvent
import de.brilavia.itf.itfapplication.ui.draws.items.ResultsPOItem
import de.brilavia.itf.itfapplication.ui.draws.views.PoolResultsRRLayout
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.dip
import de.brilavia.itf.itfapplication.ui.util.getCurrentDate
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.recyclerview.BaseRecyclerViewAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupThreeFragment : BaseFragment() {

    companion object {
        private const val ARG_SELECTED_YEAR = "selected_year"
        private const val ARG_SHOW_DATE_PICKER = "show_date_picker"
        private const val ARG_NOW_LIVE = "now_live"

        /**
         *  create new instance of the [GroupThreeFragment]
         */
        fun newInstance(selectedYear: String, showDatePicker: Boolean, nowLive: Boolean): GroupThreeFragment {
            // The three flags are read back lazily by selectedYear, isShowDatePicker and
            // isNowLive. selectedYear must parse as an Int, because onCreateView, the event
            // handler and parseSelectedDate all call toInt() on it.
            val args = Bundle().apply {
                putString(ARG_SELECTED_YEAR, selectedYear)
                putBoolean(ARG_SHOW_DATE_PICKER, showDatePicker)
                putBoolean(ARG_NOW_LIVE, nowLive)
            }
            return GroupThreeFragment().apply { arguments = args }
        }
    }

    /**
     * The binding is inflated once, on first access, and kept for the fragment's lifetime, so a
     * recreated view reuses the same RecyclerView and TableLayout. Mode NONE means it must only be
     * touched from the main thread.
     */
    private val binding: LayoutGroupThreeBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutGroupThreeBinding.inflate(layoutInflater)
    }

    /**
     * This is the day being shown. hasMatchingDate compares it by Calendar equality with dates
     * parsed to midnight, so a tie only matches when this calendar holds that exact instant.
     */
    private val selectedCalendar: Calendar =  Calendar.getInstance()
    private val adapter = GroupThreeAdapter()
    /**
     * roundRobins holds the full list from the latest event. displayedRoundRobins is rebuilt from
     * it on every refreshContent, either as a plain copy or as a filtered copy.
     */
    private val roundRobins : MutableList<RoundRobin> = mutableListOf()
    private val displayedRoundRobins : MutableList<RoundRobin> = mutableListOf()
    /**
     * When no year argument is given, the current calendar year is used.
     */
    private val selectedYear : String by lazy {
        arguments?.getString(ARG_SELECTED_YEAR)?:Calendar.getInstance().get(Calendar.YEAR).toString()
    }
    private val isShowDatePicker : Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_DATE_PICKER,false)?:false
    }
    private val isNowLive : Boolean by lazy {
        arguments?.getBoolean(ARG_NOW_LIVE,false)?:false
    }

    /**
     * These hold the tournament's start and end day, parsed with the year forced to selectedYear.
     * They bound the date picker and the wrap-around of the arrows. Until an event arrives, both
     * hold the moment the fragment was created.
     */
    private val minDate : Calendar = Calendar.getInstance()
    private val maxDate : Calendar = Calendar.getInstance()

    private val recyclerView: RecyclerView by lazy {
        binding.recyclerView
    }

    private val poolsTitle: TextView by lazy {
        binding.poolsTitle
    }

    private val poolsLayout: TableLayout by lazy {
        binding.poolsLayout
    }

    private val selectedDateView: TextView by lazy {
        binding.selectedDate
    }

    private val detailsLayout: TieDetailsLayout by lazy {
       binding.layoutDetails
    }

    private val calendarIcon: TextView by lazy {
        binding.iconCalendar
    }

    private val dateDecreaseIcon: TextView by lazy {
        binding.iconDateDecrease
    }

    private val dateIncreaseIcon: TextView by lazy {
        binding.iconDateIncrease
    }

    private val calendarDateLayout: RelativeLayout by lazy {
        binding.layoutCalendarDate
    }

    private val parentLayout: LinearLayout by lazy {
        binding.parentLayout
    }

    private val loadingContainer: LoadingContainerView by lazy {
        binding.loadingContainer
    }

    /**
     * The dialog limits the choice to minDate..maxDate. Only year, month and day are set here, so
     * the time-of-day fields keep whatever selectedCalendar already held.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        selectedCalendar.set(Calendar.YEAR, year)
        selectedCalendar.set(Calendar.MONTH, monthOfYear)
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        refreshContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the starting day. In date-picker mode the event handler later clamps it into the
        // tournament range.
        selectedCalendar.time = getCurrentDate(selectedYear.toInt(), null)
        val isTablet = app.isTablet
        // The span count must match the full-row span returned for header items below: 4 on
        // tablets, 2 on phones.
        val layoutManager = GridLayoutManager(context,if(isTablet) 4 else 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return when{
                    // View types VIEW_TYPE_POOL_TITLE and VIEW_TYPE_EVENT_TITLE are section headers
                    // and span the full row: 4 columns on tablets, 2 on phones. Every other item
                    // takes one cell.
                    adapter.getItem(position).viewType == GroupThreeAdapter.VIEW_TYPE_POOL_TITLE ||
                            adapter.getItem(position).viewType == GroupThreeAdapter.VIEW_TYPE_EVENT_TITLE -> {
                        if(isTablet) 4
                        else 2
                    }
                    else -> 1
                }
            }
        }

        // The spacing is 5dp, or 0 when the fragment has no context.
        val dimension = context?.dip(5f) ?: 0
        recyclerView.apply {
            // The RecyclerView outlives view recreation through the lazy binding, so without this
            // check every onCreateView would stack another spacing decoration.
            if (itemDecorationCount == 0) addItemDecoration(GroupThreeItemDecoration(dimension,isTablet))
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            // The qualified this is needed because, inside apply, a bare adapter refers to the
            // RecyclerView's own adapter property.
            adapter = this@GroupThreeFragment.adapter
            isNestedScrollingEnabled = false
            itemAnimator = SlideDownAlphaAnimator()
        }

        calendarDateLayout.visibility = if (isShowDatePicker) View.VISIBLE else View.GONE
        // The view starts in the loading state and only leaves it when onMessageEvent delivers
        // data or an error.
        onShowProgress()
        bindClickListeners()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the guarded register in onViewCreated, so the fragment stays subscribed
        // while its view is torn down and rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run several times before onDestroy, and EventBus throws when the same
        // subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        parentLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        calendarDateLayout.visibility = View.GONE
    }

    /**
     * The stack trace is printed first. The views are then left untouched when the fragment is
     * being removed or has no view, so an event that arrives late does not reach detached views.
     */
    override fun showErrorMessage(@StringRes message : Int, throwable: Throwable?){
        throwable?.printStackTrace()
        if(isRemoving) {
            return
        }
        if(view == null) return
        calendarDateLayout.visibility = View.GONE
        parentLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        loadingContainer.showErrorMessage(message)
    }

    /**
     * The date bar comes back only in date-picker mode. The loading container handles its own
     * hiding.
     */
    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        parentLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.VISIBLE
        calendarDateLayout.visibility = if (isShowDatePicker) View.VISIBLE else View.GONE
    }

    /**
     * Delivery happens on the main thread because the handler writes to views. The details are
     * handled first, since the date clamping must finish before refreshContent reads
     * selectedCalendar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetRoundRobinsEvent) {
        event.tournamentDetails
            ?.let { it ->
                if (it.isNotEmpty()) {
                    // Only the first tournament detail is used.
                    val tournamentDetail = it[0]
                    // The location and host nation are joined with ", " only when both are
                    // present. Location "X" and nation "Y" give "X, Y"; an empty location gives
                    // just "Y".
                    var zone = ""
                    val location = if (tournamentDetail.location.isNullOrEmpty().not()) tournamentDetail.location else ""
                    zone += location
                    if (tournamentDetail.hostNationName.isNullOrEmpty().not()) {
                        zone += if (zone.isEmpty()) "" else ", "
                        zone += tournamentDetail.hostNationName
                    }
                    // These are parsed with the default format. When a date is null or fails to
                    // parse, parseSelectedDate returns the current moment, not midnight.
                    minDate.time = parseSelectedDate(defaultDate = tournamentDetail.startDate).time
                    maxDate.time = parseSelectedDate(defaultDate = tournamentDetail.endDate).time
                    // The candidate day is kept when it lies inside the range or on either bound.
                    // Otherwise it snaps to the nearer bound: with a range from day 3 to day 7,
                    // day 10 becomes day 7 and day 1 becomes day 3.
                    if (isShowDatePicker) {
                        val tempCal = Calendar.getInstance()
                        tempCal.time = getCurrentDate(selectedYear.toInt(), selectedCalendar.time)
                        when {
                            (tempCal.after(minDate) && tempCal.before(maxDate))
                                    || (tempCal == minDate)
                                    || (tempCal == maxDate) -> {
                                selectedCalendar.time = tempCal.time
                            }
                            tempCal.after(maxDate) -> {
                                selectedCalendar.time = maxDate.time
                            }
                            else -> {
                                selectedCalendar.time = minDate.time
                            }
                        }
                    }
                    detailsLayout.setTieDetails(
                        tournamentDetail.surfaceCode2,
                        tournamentDetail.surfaceDesc,
                        tournamentDetail.startDate,
                        tournamentDetail.endDate,
                        zone,
                        tournamentDetail.venue
                    )
                    detailsLayout.visibility = View.VISIBLE
                } else {
                    detailsLayout.visibility = View.GONE
                }
            } ?: run { detailsLayout.visibility = View.GONE }
        // The list is cleared before the new one is checked. A null or empty list shows the
        // no-data error and does not run refreshContent.
        roundRobins.clear()
        event.roundRobins?.let {
            if(it.isEmpty()){
                showErrorMessage(R.string.general_error_no_data_zonal_event)
            }else {
                roundRobins.addAll(it)
                refreshContent()
            }
        } ?: showErrorMessage(R.string.general_error_no_data_zonal_event)
    }

    override fun requestData() {
       //No data to request
    }

    /**
     * shortDate takes precedence over defaultDate. A parsed date is moved to midnight and given
     * selectedYear as its year, so dates on the same day compare equal to selectedCalendar. A null
     * parse result becomes today at midnight, while a ParseException or two null arguments return
     * the current moment unchanged.
     */
    private fun parseSelectedDate(shortDate : String? = null, defaultDate : String? = null) : Calendar {
        try {
            var date : Date? = null
            if (shortDate != null){
                date = Constants.DATE_FORMAT_DEFAULT_SHORT.parse(shortDate) ?: Date()
            }else if(defaultDate != null){
                date = Constants.DEFAULT_DATE_FORMAT.parse(defaultDate) ?: Date()
            }
            if(date != null) {
                return Calendar.getInstance().apply {
                    time = date
                    set(Calendar.YEAR,selectedYear.toInt())
                    set(Calendar.HOUR_OF_DAY,0)
                    set(Calendar.MINUTE,0)
                    set(Calendar.SECOND,0)
                    set(Calendar.MILLISECOND,0)
                }
            }
        }catch (e : ParseException){
            e.printStackTrace()
        }
        return Calendar.getInstance()
    }

    private fun bindClickListeners() {
        // The dialog opens on the selected day and cannot leave the tournament range.
        calendarIcon.setOnClickListener {
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                datePicker.minDate = minDate.timeInMillis
                datePicker.maxDate = maxDate.timeInMillis
                show()
            }
        }

        // The arrow steps back one day while the selected day is after minDate. From minDate, or
        // anything earlier, it wraps to maxDate: with a range from day 3 to day 7, day 3 goes to
        // day 7.
        dateDecreaseIcon.setOnClickListener {
            if (minDate.time.before(selectedCalendar.time)) {
                selectedCalendar.add(Calendar.DAY_OF_MONTH, -1)
            } else {
                selectedCalendar.time = maxDate.time
            }
            refreshContent()
        }

        // This mirrors the decrease arrow. It steps forward while the selected day is before
        // maxDate and otherwise wraps to minDate.
        dateIncreaseIcon.setOnClickListener {
            if (maxDate.time.after(selectedCalendar.time)) {
                selectedCalendar.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                selectedCalendar.time = minDate.time
            }
            refreshContent()
        }
    }

    private fun refreshContent() {
        // The label shows the full weekday name in the default locale, followed by day.month and a
        // two-digit year.
        val selectedDate = SimpleDateFormat("EEEE dd.MM.yy", Locale.getDefault()).format(selectedCalendar.time)
        selectedDateView.text = selectedDate
        // Only date-picker and now-live modes filter. Otherwise every round robin is shown
        // unchanged.
        if(isShowDatePicker || isNowLive){
            filterRoundRobins()
        }else{
            displayedRoundRobins.clear()
            displayedRoundRobins.addAll(roundRobins)
        }
        renderResults()
    }

    /**
     * Each source round robin yields exactly one new RoundRobin carrying the same sub-group code
     * and event description, even when nothing passes the filter. Now-live mode keeps in-progress
     * entries; date-picker mode keeps entries with a date equal to the selected day.
     */
    private fun filterRoundRobins() {
        displayedRoundRobins.clear()
        roundRobins.forEach { item ->
            val roundRobin = RoundRobin()
            roundRobin.subGroupCode = item.subGroupCode
            roundRobin.eventClassificationDesc = item.eventClassificationDesc
            if (item.resultsPO?.isEmpty() == false) {
                val resultsPo = mutableListOf<ResultsPO>()
                if (isNowLive) {
                    resultsPo.addAll(filterInProgressResults(item.resultsPO))
                } else {
                    resultsPo.addAll(filterResultsByDate(item.resultsPO, true))
                }
                roundRobin.addResultsPO(resultsPo)
            }
            if (item.resultsRR?.isEmpty() == false) {
                item.resultsRR!!.forEach { result ->
                    val ties = mutableListOf<Tie>()
                    if (isNowLive) {
                        ties.addAll(filterInProgressTies(result.ties))
                    } else {
                        ties.addAll(filterTiesByDate(result.ties, true))
                    }
                    // The new ResultsRR gets the filtered ties and is attached only when at least
                    // one tie survived, so pools with no ties for the day disappear.
                    val resultsRr = ResultsRR(result)
                    if (ties.isNotEmpty()) {
                        resultsRr.addTies(ties)
                        roundRobin.addResultsRR(resultsRr)
                    }
                }
            }
            displayedRoundRobins.add(roundRobin)
        }
    }

    private fun filterInProgressResults(list : MutableList<ResultsPO>) : MutableList<ResultsPO> {
        return list.filter { item ->
            item.isInProgress
        }.toMutableList()
    }

    private fun filterResultsByDate(list : MutableList<ResultsPO>, showOnlyNext : Boolean) : MutableList<ResultsPO> {
        return list.filter { item ->
            hasMatchingDate(item.dates,showOnlyNext)
        }.toMutableList()
    }

    private fun filterTiesByDate(list : MutableList<Tie>, showOnlyNext : Boolean) : MutableList<Tie> {
        return list.filter { item ->
            hasMatchingDate(item.dates,showOnlyNext)
        }.toMutableList()
    }

    private fun filterInProgressTies(list : MutableList<Tie>) : MutableList<Tie> {
        return list.filter { item ->
            item.isInProgress
        }.toMutableList()
    }

    /**
     * renderResults uses this as an "already added?" test when it removes duplicate ties by
     * publicTieId.
     */
    private fun filterTiesById(list : MutableList<Tie>, tieId : String?) : MutableList<Tie> {
        return list.filter { item->
            item.publicTieId == tieId
        }.toMutableList()
    }

    /**
     * A null array gives false. Because forEach is inline, the return exits at the first match.
     * With showOnlyNext the parsed date must equal selectedCalendar; without it the date must fall
     * strictly after it. A null entry parses to the current moment.
     */
    private fun hasMatchingDate(dates : Array<String?>?, showOnlyNext : Boolean) : Boolean {
        dates?.let { dates ->
            dates.forEach {
                val matchingDate = parseSelectedDate(it)
                if (if (showOnlyNext) matchingDate == selectedCalendar else matchingDate.after(selectedCalendar))
                    return true
            }
        }
        return false
    }

    /**
     * The grid list is built from displayedRoundRobins. Each round robin with play-off results
     * adds an event-title header followed by those results. In date-picker or now-live mode it
     * also adds a pool-title header and its ties, each publicTieId only once within that round
     * robin. The pool table below is built from the full roundRobins list instead and is skipped
     * in now-live mode.
     */
    private fun renderResults() {
        poolsTitle.visibility = View.GONE
        val items = mutableListOf<ResultsPOItem>()
        for(i in displayedRoundRobins.indices) {
            val roundRobin = displayedRoundRobins[i]
            if(roundRobin.resultsPO.isNullOrEmpty().not()) {
                items.add(ResultsPOItem(GroupThreeAdapter.VIEW_TYPE_EVENT_TITLE, roundRobin.eventClassificationDesc))
                roundRobin.resultsPO?.forEach {
                    items.add(ResultsPOItem(BaseRecyclerViewAdapter.VIEW_TYPE_DEFAULT,it))
                }
            }
            if(isShowDatePicker || isNowLive){
                if(roundRobin.resultsRR.isNullOrEmpty().not()) {
                    items.add(ResultsPOItem(GroupThreeAdapter.VIEW_TYPE_POOL_TITLE, roundRobin.subGroupCode))
                    val filteredTies = mutableListOf<Tie>()
                    roundRobin.resultsRR?.forEach { result ->
                        result.ties.forEach { tie ->
                            if (filterTiesById(filteredTies, tie.publicTieId).isEmpty()) {
                                filteredTies.add(tie)
                                items.add(ResultsPOItem(BaseRecyclerViewAdapter.VIEW_TYPE_DEFAULT, tie))
                            }
                        }
                    }
                }
            }
        }
        adapter.setData(items)
        if(isShowDatePicker){
            adapter.setSelectedDate(selectedCalendar.time)
        }
        var rowCount = 0
        if(isNowLive.not()) {
            var poolsItem: TableRow? = null
            var itemCount = 0
            for (i in roundRobins.indices) {
                val roundRobin = roundRobins[i]
                if (roundRobin.resultsRR.isNullOrEmpty()) {
                    continue
                } else {
                    poolsTitle.visibility = View.VISIBLE
                    if (itemCount == 0) {
                        // A fresh row starts whenever the previous row was flushed.
                        poolsItem = TableRow(activity)
                    }
                    activity?.let { currentActivity ->
                        var expandedItemPos: Int? = null
                        // The existing layout at the same row and column supplies its expanded
                        // position, so an open pool stays open across re-renders. A missing child
                        // or a child of another type leaves the position null.
                        try {
                            expandedItemPos = (poolsLayout.getChildAt(rowCount) as TableRow?)?.let {
                                (it.getChildAt(itemCount) as PoolResultsRRLayout?)?.getExpandedItemPos()
                            }
                        } catch (ignored: Throwable) {
                        }
                        val poolItem = PoolResultsRRLayout(currentActivity)
                        poolItem.setData(
                            roundRobin.resultsRR,
                            roundRobin.subGroupCode,
                            expandedItemPos
                        )
                        // Width 0 with weight 1 makes the pools in a row share its width equally.
                        val layout = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f)
                        poolsItem?.addView(poolItem, layout)
                        itemCount++
                    }
                    // A row is flushed once it holds one pool (two on tablets) or no later round
                    // robin has pool results. itemCount then restarts at 0, so the next pool opens
                    // a fresh TableRow.
                    if (itemCount == (if (app.isTablet) 2 else 1) || roundRobins.drop(i + 1).all { it.resultsRR.isNullOrEmpty() }) {
                        // The old row at this index is replaced. When there is none yet, the
                        // removal fails silently and the new row is simply inserted. For example,
                        // on a tablet with three pools, pools 1 and 2 fill row 0 and pool 3 fills
                        // row 1, so rowCount ends at 2.
                        try {
                            poolsLayout.removeViewAt(rowCount)
                        } catch (ignored: Throwable) {
                        }
                        val rowLayout =
                            TableLayout.LayoutParams(
                                TableLayout.LayoutParams.WRAP_CONTENT,
                                TableLayout.LayoutParams.MATCH_PARENT)
                        poolsLayout.addView(poolsItem, rowCount, rowLayout)
                        rowCount++
                        itemCount = 0
                    }
                }
            }
        }
        // Rows left over from an earlier render are removed, for example after the pool count
        // drops. In now-live mode rowCount stays 0, so every row is removed.
        if(rowCount < poolsLayout.childCount){
            poolsLayout.removeViews(rowCount, poolsLayout.childCount - rowCount)
        }
        // The error is shown only when both the grid and the pool table are empty. Now-live mode
        // uses its own message.
        if(items.isEmpty() && poolsLayout.childCount == 0) {
            val resource = if (isNowLive) R.string.zone_now_live_error_no_data else R.string.general_error_no_data_zonal_event
            showErrorMessage(resource)
        }else{
            onHideProgress()
        }
    }

}
