/*
 * Turns a loaded TennisMatch into display data (header and team rows, set scores, point-by-point
 * rows, momentum groups, short event messages) and provides MatchPanel, an abstract Fragment that
 * fetches one match by id and feeds subclasses. MatchPanel's onCreate registers on EventBus and
 * starts the load, initialising the SDK first when it is not ready. A successful load stores the
 * match and calls initMatchDetails, which subscribes to match details and to each player's
 * details. Results reach subclasses through the open hooks, while changeState switches between
 * loading, empty and content views. The subscriptions are stopped when the view is destroyed, and
 * the EventBus registration is removed in onDestroy.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.BestOutOfValue
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.PointFlowGroup
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.Params
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import ag.sportradar.sdk.sports.model.tennis.TennisDoublesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatus
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisSinglesTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentBaseMatchPanelBinding
import de.brilavia.itf.itfapplication.ui.ITFApplication
import de.brilavia.itf.itfapplication.ui.tiedetails.MatchTypeValuesKt
import de.brilavia.itf.itfapplication.ui.tiedetails.dataClass.PointFlowHelperClass
import de.brilavia.itf.itfapplication.ui.tiedetails.events.TennisMatchUpdateEvent
import de.brilavia.itf.itfapplication.ui.util.getLastSpecificTypeEvent
import de.brilavia.itf.itfapplication.ui.util.roundedPercent
import de.brilavia.itf.itfapplication.ui.util.setViewsGone
import de.brilavia.itf.itfapplication.ui.views.MomentumView
import de.brilavia.itf.itfapplication.ui.views.PeriodPointType
import de.brilavia.itf.itfapplication.ui.views.PointFlowItem
import de.brilavia.itf.itfapplication.ui.views.StatData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bridges the SDK callback into an RxJava emitter: a failure becomes onError, and a success emits
 * the match only when it is non-null and then completes, so a null result yields a stream that
 * completes without items.
 */
private fun loadMatch(application: ITFApplication, matchId: Int, observe: ObservableEmitter<TennisMatch>) {
    val callBack = object: Callback<TennisMatch> {
        override fun onFailure(t: Throwable) {
            observe.onError(t)
        }
    
        override fun onSuccess(match: TennisMatch?) {
            match?.let {
                observe.onNext(match)
            }
            observe.onComplete()
        }
    }
    application.sdk.contestsController.getById(matchId.toLong(),  callBack)
}

/**
 * Builds header data for both sides; a null match still returns a MatchData, with empty time and
 * round and no set data. Serve and winner flags compare the serving team by id but the winner by
 * equality with the team object.
 */
fun createMatchData(match: TennisMatch?, res : Resources) : MatchData {
    val time = match?.time?.let { formatMatchTime(it) }
    val round = match?.roundName ?: ""
    val setData = createSetData(match,res)
    // Doubles sides fill both player slots and pass true positionally where the singles branch
    // relies on TeamData's default; the second player's name and abbreviation are passed on even
    // when null.
    val data1 = if(match?.team1 is TennisDoublesTeam){
        with(match.team1 as TennisDoublesTeam) {
            TeamData(player1?.nationality?.countryCode ?: "",
                player1?.name ?: "",
                player1?.abbr ?: "",
                player2?.nationality?.countryCode ?: "",
                player2?.name,
                player2?.abbr,
                true,
                setData?.first,
                match.serviceTeam?.id == match.team1.id,
                match.score?.winner == match.team1
            )
        }
    }else{
        // Any non-doubles side, including a null team, takes its country from representedCountry
        // instead of a player's nationality and leaves the second-player fields at TeamData's
        // defaults.
        with(match?.team1) {
            TeamData(this?.representedCountry?.countryCode ?: "",
                this?.name.toString(),
                this?.abbr ?: "",
                setData = setData?.first,
                isServer = match?.serviceTeam?.id == match?.team1?.id,
                isWinner = match?.score?.winner == match?.team1
            )
        }
    }

    val data2 = if(match?.team2 is TennisDoublesTeam){
        with(match.team2 as TennisDoublesTeam){
            TeamData(player1?.nationality?.countryCode ?: "",
                player1?.name ?: "",
                player1?.abbr ?: "",
                player2?.nationality?.countryCode ?: "",
                player2?.name,
                player2?.abbr,
                true,
                setData?.second,
                match.serviceTeam?.id == match.team2.id,
                match.score?.winner == match.team2
            )
        }
    }else{
        with(match?.team2) {
            TeamData(this?.representedCountry?.countryCode ?: "",
                this?.name.toString(),
                this?.abbr ?: "",
                setData = setData?.second,
                isServer = match?.serviceTeam?.id == match?.team2?.id,
                isWinner = match?.score?.winner == match?.team2
            )
        }
    }
    return MatchData(time ?: "", round, data1, data2 )
}

/**
 * Returns null unless the match, its score and its periodScores are all present. Each side gets
 * its per-period game scores, the number of periods it leads, and its current game score as text.
 */
fun createSetData(match: TennisMatch?, res : Resources): Pair<SetData, SetData>? {
    if(match == null) return null
    val score = match.score ?: return null
    val periodsScore = score.periodScores ?: return null
    // A missing game score becomes -1, which mapGameScore renders as an empty string.
    val team1Points = mapGameScore(score.team1 ?: -1, res)
    val team2Points = mapGameScore(score.team2 ?: -1, res)

    val team1SetsScore = periodsScore.map { it.score.team1 }
    val team2SetsScore = periodsScore.map { it.score.team2 }
    // Both lists come from the same periodsScore, so zip pairs them period by period. A period
    // counts for a side only when both scores exist and that side's is higher. For example, 6-4,
    // 3-6, 7-5 gives team1 two and team2 one, and a level period such as 3-3 counts for neither.
    val team1WonSets = team1SetsScore.zip(team2SetsScore).count { (p1, p2) -> p1 != null && p2 != null && p1 > p2 }
    val team2WonSets = team2SetsScore.zip(team1SetsScore).count { (p2, p1) -> p2 != null && p1 != null && p2 > p1 }

    val team1setData = SetData(team1SetsScore, team1WonSets, team1Points)
    val team2setData = SetData(team2SetsScore, team2WonSets, team2Points)
    return Pair(team1setData, team2setData)
}

/**
 * The Observable is cold: each subscription runs loadMatch again and issues its own SDK request.
 */
fun fetchMatch(app: ITFApplication, matchId: Int): Observable<TennisMatch> {
    return Observable.create { observer -> run {
        loadMatch(app, matchId, observer)
    } }
}

/**
 * Formats hours and zero-padded minutes, with negative minutes clamped to zero. For example, 1
 * hour and 5 minutes gives "1:05", and a null time gives "0:00".
 */
fun formatMatchTime(time: CountingContestTime?): String{
    return if(time == null){
        "0:00"
    } else {
        val mins = if(time.countingMinutes > 0) time.countingMinutes else 0
        String.format(Locale.getDefault(), "%d:%02d", time.countingHours, mins)
    }
}

/**
 * Drops groups whose periodIndex is null or negative, so the !! in groupBy cannot fail. Returns
 * null when the flow or its groups are null.
 */
fun getGroupsByPeriods(flow: PointFlow<TennisTeam, TennisPointType>?) : Map<Int, List<PointFlowGroup<TennisTeam>>>? {
    return flow?.groups?.filter { g -> (g.periodIndex ?: -1) >= 0 }?.groupBy { it.periodIndex!! }
}

/**
 * Keeps only groups with a non-negative periodIndex, maps each one to a PointFlowData, and returns
 * one inner list per period in ascending period order. groupBy keeps the original order of groups
 * within a period, so groups with periods 1, 0, 1 come out as [[g0], [g1a, g1b]].
 */
fun getPBPData(match: TennisMatch?, pfhc: PointFlowHelperClass?, resources: Resources) : List<List<PointFlowData>>? {
    val groups = pfhc?.groups
    return groups?.filter { group -> (group.periodIndex ?: -1) >= 0 }
        ?.groupBy { it.periodIndex!! }
        ?.mapValues { g ->
            g.value.map { group -> mapPBPData(match, pfhc, group, resources) }
        }
        ?.entries?.sortedBy { it.key }?.map { it.value }?.toMutableList()
}

/**
 * Gives false for matches without tie-break support. For other matches, a super tie-break period
 * always counts, an active group is judged by the current period's score, and a finished group is
 * judged by its own game score.
 */
fun isTieBreak(group: PointFlowGroup<TennisTeam>, match: TennisMatch?) : Boolean {
    if(match == null || match.supportsTieBreaks != true){
        return false;
    }
    // check if a super tie break is called
    if(group.periodIndex != null && match.isSuperTieBreakPeriod(group.periodIndex!!)){
        return true
    }
    // an active group is a tie break when the current period stands at 6:6
    val scores = match.currentPeriodIdx?.let { s ->
        val periodScores = match.score?.periodScores
        // Looks up the current period's score with getOrNull, so an index beyond periodScores
        // yields null, and an active group then counts as no tie-break.
        periodScores?.getOrNull(s.toInt())?.score
    }
    if(group.active == true){
        return scores?.team1 == 6 && scores.team2 == 6;
    }
    // a finished group is a tie break when both scores reached 6 and one of them is greater than 6
    val s1 = group.team1Score ?: 0
    val s2 = group.team2Score ?: 0
    // Both scores must reach 6 and one must pass it. For example, 7-6 and 10-8 are true, 6-6 is
    // false because neither exceeds 6, and 7-5 is false because the minimum is 5.
    return min(s1, s2) >= 6 && max(s1, s2) > 6
}

/**
 * Chooses a short message for the latest relevant event, or null when the status is not a
 * TennisMatchStatus or the match has ended.
 */
fun mapGameOpportunity(match:TennisMatch?, details: TennisMatchDetails?, res : Resources) : String?{
    //don't show any helpful message when the match is ended
    val status = match?.status as? TennisMatchStatus ?: return null
    if(status.isEnded) return null

    // Only these four event types take part, and the one getLastSpecificTypeEvent returns decides
    // the message.
    val lastEvent = getLastSpecificTypeEvent(details,
        EventType.TENNIS_FIRST_SERVE_FAULT,
        EventType.TRAINER_CALLED,
        EventType.TOILET_BREAK,
        EventType.TENNIS_SCORE_CHANGED)
    return when (lastEvent?.type){
        EventType.TENNIS_FIRST_SERVE_FAULT -> res.getString(R.string.match_event_second_serve)
        EventType.TRAINER_CALLED -> res.getString(R.string.event_trainer_called)
        EventType.TOILET_BREAK -> res.getString(R.string.event_toilet_break)
        EventType.TENNIS_SCORE_CHANGED -> {
            val scoreEvent = lastEvent as? TennisScoreEvent
            // Ace and double fault are checked first. Otherwise the feed's opportunity description
            // must equal the text of the match, set or break point string resource, ignoring case;
            // lowercase() uses the root locale here. Any other description gives null.
            when (scoreEvent?.pointType){
                TennisPointType.Ace -> res.getString(R.string.event_ace)
                TennisPointType.DoubleFault -> res.getString(R.string.event_double_fault)
                else -> {
                    if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.match_point).lowercase()) {
                        res.getString(R.string.match_point)
                    } else if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.set_point).lowercase()) {
                        res.getString(R.string.set_point)
                    } else if (scoreEvent?.wonOpportunityDescription?.lowercase() == res.getString(R.string.break_point).lowercase()) {
                        res.getString(R.string.break_point)
                    } else {
                        null
                    }
                }
            }
        }
        else -> null
    }
}

/**
 * The advantage constant is checked first and becomes the match_ad string; null and -1 become
 * empty; any other value prints as digits, so 15 becomes "15" and 0 becomes "0".
 */
fun mapGameScore(score: Int?, res: Resources) : String {
    return if(score == MatchTypeValuesKt.GAME_POINT_ADVANTAGE) {
        res.getString(R.string.match_ad)
    } else if (score == null || score == -1) {
        ""
    } else {
        score.toString()
    }
}

/**
 * Returns null when the match or the group list is null; otherwise it returns one PeriodGroup per
 * group in the same order, subject to mapPeriodGroup's non-null requirements.
 */
fun mapMomentumData(
    match: TennisMatch?,
    flow: PointFlow<TennisTeam, TennisPointType>?,
    list: List<PointFlowGroup<TennisTeam>>?
): List<MomentumView.PeriodGroup>? {
    if(match == null || list == null) return null
    return list.map { g -> mapPeriodGroup(match, flow, g) }
}

/**
 * Produces one point-by-point row: both game scores as text, which side started the group, a full
 * MatchData rebuilt for every group, and the points split per side.
 */
fun mapPBPData(
    match: TennisMatch?,
    pfhc: PointFlowHelperClass?,
    group: PointFlowGroup<TennisTeam>,
    res: Resources
): PointFlowData {
    val points1 = group.team1Score?.let { mapGameScore(it, res) } ?: ""
    val points2 = group.team2Score?.let { mapGameScore(it, res) } ?: ""
    // Uses reference identity, so the group's starting team must be the same object as
    // match.team1; an equal but distinct instance gives false.
    val team1ServedFirstInGroup = group.groupStartingTeam === match?.team1
    val matchData = createMatchData(match, res)
    val team1Items = mapPBPItems(match, pfhc, true, group)
    val team2Items = mapPBPItems(match, pfhc, false, group)
    val isActive = group.active ?: false
    return PointFlowData(points1, points2, team1ServedFirstInGroup, isActive, matchData, team1Items, team2Items)
}

/**
 * Lists the group's points from pfhc in reversed stored order, marking each one as won by this
 * list's side or not, with its point type and a deuce flag. Every point event must be a
 * TennisScoreEvent, or the cast throws.
 */
fun mapPBPItems(match: TennisMatch?, pfhc: PointFlowHelperClass?, forTeam1: Boolean, group: PointFlowGroup<TennisTeam>): List<PointFlowItem> {
    val list = mutableListOf<PointFlowItem>()
    val items = pfhc?.pointItems?.get(group)?.reversed()
    items?.forEachIndexed { index, item ->
        run {
            val deuce =
                if (isTieBreak(group, match)) {
                    // In a tie-break, the flag is set on the last item and wherever size - index +
                    // 1 is even. With 5 items, indexes 0, 2 and 4 are flagged and indexes 1 and 3
                    // are not. Outside tie-breaks, only a 40-40 score sets it.
                    if(index == items.size-1 || (items.size - index + 1) % 2 == 0) true else false
                } else item.team1Score == 40 && item.team2Score == 40
            // Comparing with forTeam1 flips the meaning for the team2 list: the flag is true when
            // the scorer belongs to the side the list is built for.
            val isTeam1 = (item.scoringTeam == match?.team1) == forTeam1
            list.add(
                PointFlowItem(
                    isTeam1,
                    mapPeriodPointType(item.event as TennisScoreEvent),
                    deuce
                )
            )
        }
    }
    return list
}

/**
 * Requires a non-null flow and both group scores; the !! operators throw NullPointerException
 * otherwise.
 */
fun mapPeriodGroup(match: TennisMatch, flow: PointFlow<TennisTeam, TennisPointType>?, group: PointFlowGroup<TennisTeam>) : MomentumView.PeriodGroup{
    val events = flow?.getItemsForGroup(group)?.map { item ->
        mapPeriodPointEvent(match, item.event as TennisScoreEvent)
    }!!
    val team1Score = group.team1Score!!
    val team2Score = group.team2Score!!

    return MomentumView.PeriodGroup(events, team1Score, team2Score)
}

fun mapPeriodPointEvent(match: TennisMatch, event: TennisScoreEvent) : MomentumView.PointEvent{
    // The side is decided by equality between the scorer and team1, and a missing scorer gives an
    // empty abbreviation.
    val isTeam1 = match.team1 == event.scoringTeam
    val pointType = mapPeriodPointType(event)
    val teamAbbr = event.scoringTeam?.abbr ?: ""
    return MomentumView.PointEvent(isTeam1, pointType, teamAbbr)
}

/**
 * Any point that is not an ace or double fault becomes BREAK_POINT exactly when BreakPoint is
 * among wonOpportunitiesSucceeded, because the second clause also requires it. A set point alone
 * stays NORMAL.
 */
fun mapPeriodPointType(pointEvent: TennisScoreEvent) : PeriodPointType {
    return when (pointEvent.pointType) {
        TennisPointType.Ace -> PeriodPointType.ACE
        TennisPointType.DoubleFault -> PeriodPointType.DOUBLE_FAULT
        else ->
            when (pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.BreakPoint) ||
                    (pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.SetPoint) && pointEvent.wonOpportunitiesSucceeded.contains(TennisGameOpportunity.BreakPoint))) {
                true -> PeriodPointType.BREAK_POINT
                else -> PeriodPointType.NORMAL
            }

    }
}

/**
 * Subclasses provide inflateContent and may override the hooks and propertiesToTrack; the base
 * class handles loading, view states, subscriptions and statistics rows.
 */
abstract class MatchPanel : Fragment() {

    /**
     * Set by the initial load and later replaced by EventBus updates for the same match id.
     */
    protected var match: TennisMatch? = null
    /**
     * Holds the latest details from the subscription started in initMatchDetails; stays null when
     * propertiesToTrack returns no DetailsParams.
     */
    protected var matchDetails: TennisMatchDetails? = null
    /**
     * Filled by the per-player callbacks, keyed by player, and handed as a whole to
     * onTeamPropertiesLoaded. Players whose load failed have no entry.
     */
    private var playerDetails: MutableMap<TennisPlayer, TennisPlayerDetails?> = mutableMapOf()
    private var playerHandlers: MutableList<CallbackHandler?> = mutableListOf()
    /**
     * Assigned in onCreateView; the view getters below read it, so changeState or refreshContent
     * before that point throws.
     */
    private lateinit var binding: FragmentBaseMatchPanelBinding
    private var handler: CallbackHandler? = null

    /**
     * When null, the empty view shows the generic error. When set to an empty string, the empty
     * view is hidden entirely.
     */
    protected var emptyViewMessage : String? = null
    /**
     * While false, createStatisticsItems appends CHALLENGES_REMAINING to statTypes on its first
     * call, so it must be set before that call to take effect.
     */
    protected var surfaceClay: Boolean = false

    private val loadingView: RelativeLayout get() = binding.tabLoading

    private val emptyView: PanelEmptyView get() = binding.tabEmpty

    private val contentLayout: LinearLayout get() = binding.panelContent

    /**
     * Resolved on first access and cached, including a null result when there is no context yet or
     * the application is not an ITFApplication.
     */
    protected val app: ITFApplication? by lazy { context?.applicationContext as? ITFApplication }
    /**
     * When true, a null match from the SDK is not treated as an error.
     */
    protected val matchNotPlayed: Boolean by lazy { arguments?.getBoolean("match_not_played", false) ?: false }
    private var challengesAdded : Boolean = false

    /**
     * Count of player-detail callbacks still expected: 2 for singles, raised to 4 in
     * initMatchDetails for doubles.
     */
    private var teamLoadTarget = 2
    private var teamLoadCount = 0

    /**
     * Counts one finished player request under a lock on the fragment, so two callbacks running at
     * once cannot lose an increment. The hook fires once the count reaches or passes the target.
     */
    private fun checkTeamPropertiesLoaded() {
        synchronized(this) {
            teamLoadCount++
            if (teamLoadCount >= teamLoadTarget) {
                onTeamPropertiesLoaded(playerDetails)
            }
        }
    }

    /**
     * Loading starts here, before the view exists. MatchId defaults to 0 when the argument is
     * missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val matchId = arguments?.getInt("MatchId", 0) ?: 0
        EventBus.getDefault().register(this)
        val sdk = app?.sdk
        if (sdk == null || !sdk.isInitialized) {
            initSdkAndLoad(matchId)
        } else {
            loadMatch(matchId)
        }
    }

    /**
     * The binding must be inflated before changeState and refreshContent, because both read views
     * through it. The panel starts in the loading state.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBaseMatchPanelBinding.inflate(inflater, container, false)
        changeState(PanelState.LOADING)
        refreshContent()
        return binding.root
    }

    /**
     * Adds the subclass's views to container, which is contentLayout. It runs after contentLayout
     * has been cleared.
     */
    protected abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?)

    /**
     * A successful init triggers the match load, and a failed init switches to the empty state.
     * The second callback only logs failures.
     */
    private fun initSdkAndLoad(matchId: Int) {
        app?.sdk?.init(object : Callback<Map<String, String>> {
            override fun onFailure(t: Throwable) {
                t.printStackTrace()
                changeState(PanelState.EMPTY)
            }

            override fun onSuccess(data: Map<String, String>?) {
                loadMatch(matchId)
            }
        }, object : Callback<String> {
            override fun onFailure(t: Throwable) {
                t.printStackTrace()
            }

            override fun onSuccess(data: String?) {
            }
        })
    }

    /**
     * Results arriving after the fragment is detached are ignored through isAdded.
     */
    private fun loadMatch(matchId: Int) {
        app?.sdk?.contestsController?.getById(
            matchId.toLong(),
            object : Callback<TennisMatch> {
                override fun onFailure(t: Throwable) {
                    if (!isAdded) return
                    // The error hook receives a new, empty Throwable; the SDK's message is only
                    // logged.
                    onPropertyError(Throwable())
                    Log.e("MatchPanel", "onError when fetching a match: ${t.message}")
                }

                override fun onSuccess(data: TennisMatch?) {
                    if (!isAdded) return
                    data?.let {
                        match = it
                        initMatchDetails()
                    } ?: run {
                        // A null match with matchNotPlayed set leaves the panel in whatever state
                        // it is in, with no error shown.
                        if (!matchNotPlayed) {
                            emptyViewMessage = getString(R.string.general_error_no_data_zonal_event)
                            onPropertyError(Throwable())
                        }
                    }
                }
            },
        )
    }

    /**
     * Runs on the main thread and only swaps the stored reference, and only when a match is loaded
     * and the ids match. Subscriptions started by initMatchDetails keep the match they captured.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TennisMatchUpdateEvent) {
        if (match != null && event.match.id == match?.id) {
            match = event.match
        }
    }

    /**
     * Default reaction to any load failure is the empty view, showing emptyViewMessage or the
     * generic error.
     */
    open fun onPropertyError(t: Throwable?) {
        changeState(PanelState.EMPTY)
    }

    /**
     * Called with null after the first details payload has been stored in matchDetails.
     */
    open fun onPropertiesLoaded(properties: Array<out Enum<*>>?) {
    }

    /**
     * Returning a DetailsParams enables the details subscription; the default null skips it.
     */
    protected open fun propertiesToTrack(): Any? {
        return null
    }

    /**
     * Called with null after each details update has been stored in matchDetails.
     */
    open fun onPropertyChanged(data: Map<TennisMatch, List<Event<TennisTeam>>>?) {
    }

    open fun onTeamPropertiesLoaded(
        data: Map<TennisPlayer, TennisPlayerDetails?>,
    ) {
    }

    /**
     * Unregisters the EventBus subscription made in onCreate, so updates are received for the
     * fragment's whole lifetime.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Subscriptions end with the view, while the EventBus registration lasts until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopCallbacks()
    }

    /**
     * Stops the details handler and every player handler collected so far.
     */
    private fun stopCallbacks() {
        handler?.stop()
        playerHandlers.forEach {
            it?.stop()
        }
    }

    /**
     * Clears previous content so that repeated calls do not stack the subclass views.
     */
    private fun refreshContent() {

        contentLayout.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        inflateContent(inflater, contentLayout)
    }

    /**
     * Net points won is left out for doubles matches; every other type is kept.
     */
    private fun isStatIncluded(statistic: TennisMatchStatistics, isDoubles: Boolean): Boolean {
        return when (statistic.statType) {
            MatchStatType.NET_POINTS_WON -> !isDoubles
            else -> true
        }
    }

    /**
     * Each state shows one of the three views and hides the other two.
     */
    protected fun changeState(state: PanelState) {
        when (state) {
            PanelState.LOADING -> {
                setViewsGone(contentLayout, emptyView)
                loadingView.visibility = View.VISIBLE
            }

            PanelState.EMPTY -> {
                setViewsGone(contentLayout, loadingView)
                emptyView.visibility = View.VISIBLE
                emptyView.setNoDataMode()
                emptyView.setTitle(emptyViewMessage ?: resources.getString(R.string.general_error))
                // An empty message hides the empty view after it has been configured, so nothing
                // is shown at all.
                if (emptyViewMessage?.isEmpty() == true) emptyView.visibility = View.GONE
            }

            PanelState.READY -> {
                setViewsGone(emptyView, loadingView)
                contentLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds one comparison row from the two sides' values of the same statistic, returning the
     * label, each side's text, each side's bar fraction and text colours. Colour 0 means no colour
     * is applied by this method.
     */
    private fun buildStatData(stats: Pair<TennisMatchStatistics, TennisMatchStatistics>): StatData {
        var name = stats.first.name.uppercase(Locale.ROOT)
        when (stats.first.statType) {
            MatchStatType.FIRST_SERVE_SUCCESSFUL -> name = getString(R.string.first_serve_in).uppercase(Locale.ROOT)
            MatchStatType.SECOND_SERVE_SUCCESSFUL -> name = getString(R.string.second_serve_in).uppercase(Locale.ROOT)
            else -> {}
        }
        var firstPercentage: Float
        var secondPercentage: Float
        var firstStat: String
        var secondStat: String
        var firstTextColor: Int
        var secondTextColor: Int

        when (stats.first.statType) {
            // Error counts are shown as plain numbers, and each side's fraction is its share of
            // the total. For example, 2 against 6 double faults gives 0.25 and 0.75. The side with
            // fewer errors gets color_statistics, the other gets inactive_button, and on a tie
            // both get inactive_button.
            MatchStatType.FORCED_ERRORS, MatchStatType.DOUBLE_FAULTS, MatchStatType.UNFORCED_ERRORS -> {
                firstStat = "${stats.first.statisticsValue.value}"
                secondStat = "${stats.second.statisticsValue.value}"
                val total = (stats.first.statisticsValue.value.toString().toFloat() + stats.second.statisticsValue.value.toString().toFloat())
                firstPercentage = if (total == 0F) 0F else stats.first.statisticsValue.value.toString().toFloat() / total
                secondPercentage = if (total == 0F) 0F else stats.second.statisticsValue.value.toString().toFloat() / total
                val ctx = context
                if (ctx != null) {
                    firstTextColor =
                        if (secondPercentage > firstPercentage) ContextCompat.getColor(ctx, R.color.color_statistics)
                        else ContextCompat.getColor(ctx, R.color.inactive_button)
                    secondTextColor =
                        if (firstPercentage > secondPercentage) ContextCompat.getColor(ctx, R.color.color_statistics)
                        else ContextCompat.getColor(ctx, R.color.inactive_button)
                } else {
                    firstTextColor = 0
                    secondTextColor = 0
                }
            }

            else -> {
                val firstValue = stats.first.statisticsValue.value
                val secondValue = stats.second.statisticsValue.value

                // Plain numbers use their share of the sum, with the denominator at least 1, so
                // 0-0 gives 0 for both sides. For example, 5 aces against 3 gives 0.625 and 0.375.
                // The values must print as integers, or toInt throws.
                if (firstValue !is BestOutOfValue && secondValue !is BestOutOfValue) {
                val differentStat =
                    max((stats.first.statisticsValue.value.toString().toInt() + stats.second.statisticsValue.value.toString()
                        .toInt()), 1)
                     firstPercentage = (stats.first.statisticsValue.value.toString().toFloat()) / differentStat
                     secondPercentage = (stats.second.statisticsValue.value.toString().toFloat()) / differentStat
                    firstStat = "${stats.first.statisticsValue.value}"
                    secondStat = "${stats.second.statisticsValue.value}"
                    firstTextColor = 0
                    secondTextColor = 0

                } else {
                    val firstValue = stats.first.statisticsValue.value
                    val secondValue = stats.second.statisticsValue.value

                    // A side that is not a BestOutOfValue uses its integer value, or 0 if it does
                    // not parse, as both successes and attempts. A plain 5 therefore shows as
                    // "5/5" with fraction 1.0.
                    val firstNumberOfSuccesses: Int =
                        (stats.first.statisticsValue.value as? BestOutOfValue)?.success
                            ?: (stats.first.statisticsValue.value.toString().toIntOrNull() ?: 0)
                    val firstNumberOfPossibilities: Int =
                        (stats.first.statisticsValue.value as? BestOutOfValue)?.taken
                            ?: (stats.first.statisticsValue.value.toString().toIntOrNull() ?: 0)

                    val secondNumberOfSuccesses: Int =
                        (stats.second.statisticsValue.value as? BestOutOfValue)?.success
                            ?: (stats.second.statisticsValue.value.toString().toIntOrNull() ?: 0)
                    val secondNumberOfPossibilities: Int =
                        (stats.second.statisticsValue.value as? BestOutOfValue)?.taken
                            ?: (stats.second.statisticsValue.value.toString().toIntOrNull() ?: 0)

                    // Reached when exactly one side is a BestOutOfValue; the mismatch is recorded
                    // in the Crashlytics log.
                    if (firstValue !is BestOutOfValue || secondValue !is BestOutOfValue) {
                        FirebaseCrashlytics.getInstance().log("MatchPanelBestOutOfStat One of stat values was not best out of when the other was.\n\tName: ${stats.first.name} | ${stats.second.name}\n\tUnit: ${stats.first.valueUnit} | ${stats.second.valueUnit}\n\tValue: ${stats.first.statisticsValue} | ${stats.second.statisticsValue}\n\tValue: ${stats.first.statisticsValue.value} | ${stats.second.statisticsValue.value}")
                    }

                    // The fraction is successes over attempts, with 0 attempts giving 0. For
                    // example, 12 of 20 gives 0.6, and the text adds roundedPercent of the same
                    // numbers.
                    firstPercentage =
                        if (firstNumberOfPossibilities == 0) 0f else firstNumberOfSuccesses.toFloat() / firstNumberOfPossibilities
                    secondPercentage =
                        if (secondNumberOfPossibilities == 0) 0f else secondNumberOfSuccesses.toFloat() / secondNumberOfPossibilities
                    firstStat =
                        "$firstNumberOfSuccesses/$firstNumberOfPossibilities  (${roundedPercent(firstNumberOfSuccesses, firstNumberOfPossibilities)}%)"
                    secondStat =
                        "$secondNumberOfSuccesses/$secondNumberOfPossibilities  (${roundedPercent(secondNumberOfSuccesses, secondNumberOfPossibilities)}%)"
                    firstTextColor = 0
                    secondTextColor = 0
                }
            }
        }

        return StatData(name, firstStat, secondStat, firstPercentage, secondPercentage, firstTextColor, secondTextColor)
    }

    /**
     * Acts as both the filter and the display order for statistics rows. It is mutable so that
     * CHALLENGES_REMAINING can be appended once.
     */
    private val statTypes = mutableListOf(
        MatchStatType.ACES,
        MatchStatType.DOUBLE_FAULTS,
        MatchStatType.FIRST_SERVE_SUCCESSFUL,
        MatchStatType.FIRST_SERVE_POINTS_WON,
        MatchStatType.SECOND_SERVE_SUCCESSFUL,
        MatchStatType.SECOND_SERVE_POINTS_WON,
        MatchStatType.BREAK_POINTS_WON,
        MatchStatType.WON_POINTS,
        MatchStatType.TOTAL_WINNERS,
        MatchStatType.FOREHAND_WINNERS,
        MatchStatType.BACKHAND_WINNERS,
        MatchStatType.NET_POINTS_WON,
        MatchStatType.FORCED_ERRORS,
        MatchStatType.UNFORCED_ERRORS,
        MatchStatType.FASTEST_1ST_SERVE,
        MatchStatType.FASTEST_2ST_SERVE,
        MatchStatType.AVERAGE_1ST_SERVE,
        MatchStatType.AVERAGE_2ST_SERVE,
        MatchStatType.MAX_POINTS,
        MatchStatType.GAMES_WON,
        MatchStatType.MAX_GAMES,
        MatchStatType.SERVING_POINTS,
        MatchStatType.RECEIVER_POINTS_WON,
        MatchStatType.SERVER_GAMES,
        MatchStatType.TIEBREAKS_WON
    )

    /**
     * Returns null when either side's list is null. Otherwise each side keeps one statistic per
     * type, taking the last one when a type repeats. The sides are then paired in statTypes order.
     */
    fun createStatisticsItems(
        stats1: List<TennisMatchStatistics>?,
        stats2: List<TennisMatchStatistics>?,
    ): List<StatData>? {
        val stats1Map = stats1?.associateBy { it.statType }
        val stats2Map = stats2?.associateBy { it.statType }

        if (!surfaceClay && !challengesAdded) {
            statTypes.add(MatchStatType.CHALLENGES_REMAINING)
            challengesAdded = true
        }

        return if (stats1Map == null || stats2Map == null) {
            null
        } else {
            // Pairing is by position in each side's filtered list, so rows line up only when both
            // sides carry the same set of tracked types.
            buildStatItems(statTypes.mapNotNull { stats1Map[it] }.zip(statTypes.mapNotNull { stats2Map[it] }))
        }
    }

    /**
     * Starts the details subscription, when a subclass asks for one, and one details request per
     * player. It does nothing when no match is stored.
     */
    protected fun initMatchDetails() {

        match?.let {
            val propToTrack = propertiesToTrack()
            if (propToTrack is DetailsParams<*>) {
                val myCallback: ValueChangeCallback<TennisMatchDetails> =
                    object : ValueChangeCallback<TennisMatchDetails> {
                        override fun onInitialLoad(initialData: TennisMatchDetails?) {
                            matchDetails = initialData
                            onPropertiesLoaded(null)
                            // Uses the match captured when this method ran, and stops every
                            // subscription once that match's status is ended.
                            if (it.status?.isEnded == true) {
                                stopCallbacks()
                            }
                        }

                        override fun onValueChanged(newData: TennisMatchDetails) {
                            matchDetails = newData
                            onPropertyChanged(null)
                            if (it.status?.isEnded == true) {
                                stopCallbacks()
                            }
                        }

                        override fun onFailure(t: Throwable) {
                            t.printStackTrace()
                            onPropertyError(t)
                        }
                    }
                // The cast is unchecked; propertiesToTrack must return params for
                // TennisMatchDetails.
                handler = it.loadDetails(propToTrack as DetailsParams<TennisMatchDetails>, myCallback)
            }

            val propToTrackTeamPlayer =
                Params.tennisPlayer.includeDoublesRanking().includeSinglesRanking()
                    .includeBirthDate()
                    .includeAgeStarted().includeAgeTurnedPro().includePreferredHand()
                    .includeFavouriteSurface()
                    .includeManager()

            // Counters are reset before any request starts, so callbacks from this round are
            // counted against the right target.
            teamLoadTarget = 2
            teamLoadCount = 0

            // The doubles path casts team2 as well, so both sides must be doubles teams. Each !!
            // inside an argument list runs only when the preceding safe call goes ahead.
            if (it.team1 is TennisDoublesTeam) {
                teamLoadTarget += 2
                val team1 = it.team1 as TennisDoublesTeam
                val team2 = it.team2 as TennisDoublesTeam

                playerHandlers.add(team1.player1?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team1.player1!!)))
                playerHandlers.add(team1.player2?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team1.player2!!)))

                playerHandlers.add(team2.player1?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team2.player1!!)))
                playerHandlers.add(team2.player2?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team2.player2!!)))

            } else {
                // A missing singles player adds a null handler and starts no request for that
                // player.
                val team1 = (it.team1 as? TennisSinglesTeam)?.player
                val team2 = (it.team2 as? TennisSinglesTeam)?.player

                playerHandlers.add(team1?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team1)))
                playerHandlers.add(team2?.loadDetails(propToTrackTeamPlayer, playerDetailsCallback(team2)))
            }
        }
    }

    /**
     * Both outcomes count toward the target, so onTeamPropertiesLoaded still fires after failures.
     * Only successes write to playerDetails, and a successful null payload is stored as null.
     */
    private fun playerDetailsCallback(teamPlayer: TennisPlayer): Callback<TennisPlayerDetails> {
        return object : Callback<TennisPlayerDetails> {
            override fun onSuccess(data: TennisPlayerDetails?) {
                playerDetails[teamPlayer] = data
                checkTeamPropertiesLoaded()
            }

            override fun onFailure(t: Throwable) {
                // just emit it even if values are not set
                checkTeamPropertiesLoaded()
            }
        }
    }

    protected enum class PanelState {
        LOADING,
        EMPTY,
        READY,
    }

    /**
     * Keeps only pairs whose first statistic's type is in statTypes.
     */
    private fun isTrackedStat(stats: Pair<TennisMatchStatistics, TennisMatchStatistics>): Boolean {
        return stats.first.statType in statTypes
    }

    private fun getSpeed(
        speeds: Map<String, Number>?,
        player: TennisPlayer?,
    ): Number? {
        // Speeds are keyed by the player's teamId converted to text.
        return speeds?.get(player?.teamId.toString())
    }

    /**
     * Expands the filtered pairs into rows; serve-speed statistics can produce two rows for
     * doubles.
     */
    private fun buildStatItems(statistics: List<Pair<TennisMatchStatistics, TennisMatchStatistics>>): List<StatData> =
        statistics
            .filter(::isTrackedStat)
            .filter { isStatIncluded(it.first, match?.team1 is TennisDoublesTeam) }
            .flatMap(::buildStatRows)

    /**
     * For the four serve-speed types, a single row compares team values unless the match is
     * doubles and all four per-player speeds are present. In that case two rows pair player1 with
     * player1 and player2 with player2. Every other type gives one row from buildStatData.
     */
    private fun buildStatRows(stats: Pair<TennisMatchStatistics, TennisMatchStatistics>): List<StatData> {
        // Serve speeds are given in km/h and shown together with their mph conversion
        if (stats.first.statType == MatchStatType.AVERAGE_1ST_SERVE ||
            stats.first.statType == MatchStatType.AVERAGE_2ST_SERVE ||
            stats.first.statType == MatchStatType.FASTEST_1ST_SERVE ||
            stats.first.statType == MatchStatType.FASTEST_2ST_SERVE
        ) {
            val name = stats.first.name.uppercase(Locale.ROOT)

            val team1: TennisTeam?
            val team2: TennisTeam?
            if (match?.team1 is TennisDoublesTeam) {
                team1 = match?.team1 as TennisDoublesTeam
                team2 = match?.team2 as TennisDoublesTeam
            } else {
                team1 = match?.team1
                team2 = match?.team2
            }

            return when {
                team1 !is TennisDoublesTeam ||
                        team2 !is TennisDoublesTeam ||
                        stats.first.serveSpeedByPlayers.isNullOrEmpty() ||
                        stats.second.serveSpeedByPlayers.isNullOrEmpty() ||
                        getSpeed(stats.first.serveSpeedByPlayers, team1.player1) == null ||
                        getSpeed(stats.first.serveSpeedByPlayers, team1.player2) == null ||
                        getSpeed(stats.second.serveSpeedByPlayers, team2.player1) == null ||
                        getSpeed(stats.second.serveSpeedByPlayers, team2.player2) == null -> {
                    // Each fraction is a share of the summed speeds. For example, 200 against 180
                    // km/h gives 0.526 and 0.474.
                    val firstTotalServices =
                        stats.first.statisticsValue.value.toString()
                            .toInt() + stats.second.statisticsValue.value.toString()
                            .toFloat()
                    val firstPercentage =
                        if (firstTotalServices == 0F) 0F else stats.first.statisticsValue.value.toString()
                            .toInt() / firstTotalServices
                    val secondPercentage =
                        if (firstTotalServices == 0F) 0F else stats.second.statisticsValue.value.toString()
                            .toInt() / firstTotalServices
                    val firstSpeedKm = stats.first.statisticsValue.value
                    // 0.62137 converts km/h to mph, and the result is truncated. For example, 200
                    // km/h gives 124.274, shown as "124 mph".
                    val firstSpeedMiles =
                        String.format(
                            Locale.getDefault(),
                            "%d mph",
                            (stats.first.statisticsValue.value.toString()
                                .toInt() * 0.62137).toInt(),
                        )
                    val firstSpeed = "$firstSpeedKm km/h / $firstSpeedMiles"
                    val secondSpeedKm = stats.second.statisticsValue.value
                    val secondSpeedMiles =
                        String.format(
                            Locale.getDefault(),
                            "%d mph",
                            (stats.second.statisticsValue.value.toString()
                                .toInt() * 0.62137).toInt(),
                        )
                    val secondSpeed = "$secondSpeedKm km/h / $secondSpeedMiles"
                    listOf(
                        StatData(name, firstSpeed, secondSpeed, firstPercentage, secondPercentage, 0, 0),
                    )
                }
                else -> {
                    var pp1FirstPercentage = 0f
                    var pp1SecondPercentage = 0f
                    var pp2FirstPercentage = 0f
                    var pp2SecondPercentage = 0f
                    var pp1FirstStat = ""
                    var pp1SecondStat = ""
                    var pp2FirstStat = ""
                    var pp2SecondStat = ""

                    val pp1Team1Speed = getSpeed(stats.first.serveSpeedByPlayers, team1.player1)
                    val pp2Team1Speed = getSpeed(stats.first.serveSpeedByPlayers, team1.player2)
                    val pp1Team2Speed = getSpeed(stats.second.serveSpeedByPlayers, team2.player1)
                    val pp2Team2Speed = getSpeed(stats.second.serveSpeedByPlayers, team2.player2)

                    // Each row is filled only when both of its speeds exist; otherwise it keeps
                    // empty texts and zero fractions. Player abbreviations sit on the outer edges:
                    // before the first side's text and after the second side's.
                    if (pp1Team1Speed != null && pp1Team2Speed != null) {
                        val pp1FirstTotal = pp1Team1Speed.toInt() + pp1Team2Speed.toFloat()
                        pp1FirstPercentage = if (pp1FirstTotal == 0F) 0F else pp1Team1Speed.toInt() / pp1FirstTotal
                        pp1SecondPercentage = if (pp1FirstTotal == 0F) 0F else pp1Team2Speed.toInt() / pp1FirstTotal
                        val pp1SpeedMiles =
                            String.format(Locale.getDefault(), "%d mph", (pp1Team1Speed.toInt() * 0.62137).toInt())
                        pp1FirstStat = "${team1.player1?.abbr} $pp1Team1Speed km/h / $pp1SpeedMiles"
                        val pp2SpeedMiles =
                            String.format(Locale.getDefault(), "%d mph", (pp1Team2Speed.toInt() * 0.62137).toInt())
                        pp1SecondStat = "$pp1Team2Speed km/h / $pp2SpeedMiles ${team2.player1?.abbr}"
                    }

                    if (pp2Team1Speed != null && pp2Team2Speed != null) {
                        val pp2FirstTotal = pp2Team1Speed.toInt() + pp2Team2Speed.toFloat()
                        pp2FirstPercentage = if (pp2FirstTotal == 0F) 0F else pp2Team1Speed.toInt() / pp2FirstTotal
                        pp2SecondPercentage = if (pp2FirstTotal == 0F) 0F else pp2Team2Speed.toInt() / pp2FirstTotal
                        val pp1SpeedMiles =
                            String.format(Locale.getDefault(), "%d mph", (pp2Team1Speed.toInt() * 0.62137).toInt())
                        pp2FirstStat = "${team1.player2?.abbr} $pp2Team1Speed km/h / $pp1SpeedMiles"
                        val pp2SpeedMiles =
                            String.format(Locale.getDefault(), "%d mph", (pp2Team2Speed.toInt() * 0.62137).toInt())
                        pp2SecondStat = "$pp2Team2Speed km/h / $pp2SpeedMiles ${team2.player2?.abbr}"
                    }

                    listOf(
                        StatData(name, pp1FirstStat, pp1SecondStat, pp1FirstPercentage, pp1SecondPercentage, 0, 0),
                        StatData(name, pp2FirstStat, pp2SecondStat, pp2FirstPercentage, pp2SecondPercentage, 0, 0),
                    )
                }
            }
        } else {
            return listOf(buildStatData(stats))
        }
    }
}
