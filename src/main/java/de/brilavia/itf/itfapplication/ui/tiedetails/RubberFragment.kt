/*
 * Shows one rubber of a tie: a header with live score, court status and serve speed, a spinner
 * that swaps child panels, and the tie's venue, summary and nominations. A sticky SetRubberEvent
 * supplies the tie. The rubber at this fragment's position gives the match id, and loadMatch then
 * fetches the match and subscribes to detail updates that drive updateMatchUi. Alongside, a
 * five-second poll refetches the match, rebroadcasts it and refreshes the header once when play
 * goes live and once when it ends. Court status text comes from two status sets built from match
 * events, and the flags matchAboutToStart, liveSetupDone and endedHandled keep these paths from
 * repeating work.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.sports.itf.LastPointType
import ag.sportradar.sdk.sports.itf.TennisLastPointEvent
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import ag.sportradar.sdk.sports.model.tennis.TennisDetailsCoverage
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.brilavia.itf.itfapplication.R
import de.brilavia.itf.itfapplication.databinding.FragmentRubberBinding
import de.brilavia.itf.itfapplication.models.tiedetails.Rubber
import de.brilavia.itf.itfapplication.models.tiedetails.Teams
import de.brilavia.itf.itfapplication.ui.adapters.CenteredSpinnerAdapter
import de.brilavia.itf.itfapplication.ui.base.BaseEventBusFragment
import de.brilavia.itf.itfapplication.ui.draws.views.TieDetailsLayout
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubberEvent
import de.brilavia.itf.itfapplication.ui.tiedetails.events.SetRubbersEventStatus
import de.brilavia.itf.itfapplication.ui.tiedetails.events.TennisMatchUpdateEvent
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.BioPanel
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.H2HPanel
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.MomentumPanel
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.PointByPointPanel
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.StatisticsPanel
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.createMatchData
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.createSetData
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.fetchMatch
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.formatMatchTime
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.mapGameScore
import de.brilavia.itf.itfapplication.ui.tiedetails.views.TieItemView
import de.brilavia.itf.itfapplication.ui.util.Constants
import de.brilavia.itf.itfapplication.ui.util.SurfaceType
import de.brilavia.itf.itfapplication.ui.util.applyFlowableMainThread
import de.brilavia.itf.itfapplication.ui.util.applyObservableMainThread
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView
import de.brilavia.itf.itfapplication.ui.views.SpinnerItem
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lifecycle order matters here: polling starts in onAttach, before any view exists, and the match
 * id stays -1 until the sticky SetRubberEvent has been handled.
 */
class RubberFragment : BaseEventBusFragment() {

    /**
     * Inflated on first access from the fragment's own layoutInflater, not from the inflater
     * passed to onCreateView. Each view property below is resolved through it on first use.
     */
    private val binding: FragmentRubberBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentRubberBinding.inflate(layoutInflater)
    }

    private val rubberLayout: LinearLayout by lazy { binding.rubberLayout }
    private val tieItemView: TieItemView by lazy { binding.tieItemView }
    private val spinnerItem: SpinnerItem by lazy { binding.spinnerItem }
    private val loadingContainer: LoadingContainerView by lazy { binding.loadingContainer }
    /**
     * Looked up by id inside the header view rather than through the binding. If the lookup
     * throws, the warning is logged and the property stays null.
     */
    private val serveSpeedView: TextView? by lazy {
        val parent: View = binding.tieItemView
        try {
            parent.findViewById<TextView>(R.id.serveSpeed)
        } catch (e: Throwable) {
            Log.w("ITFApp", "No view found for ID ${R.id.serveSpeed} in $parent view hierarchy!")
            null
        }
    }
    private val layoutDetails: TieDetailsLayout by lazy { binding.layoutDetails }
    private val summaryLayout: LinearLayout by lazy { binding.summaryLayout }
    private val nominationsColumn1: LinearLayout by lazy { binding.nominationsColumn1 }
    private val nominationsColumn2: LinearLayout by lazy { binding.nominationsColumn2 }
    private val nominationsLayout: LinearLayout by lazy { binding.nominationsLayout }
    private val summary: TextView by lazy { binding.summary }
    /**
     * Index into tie.rubbers. It is -1 when arguments exist without a "position" key, and 0 when
     * there are no arguments at all.
     */
    private val position: Int by lazy { arguments?.getInt("position", -1) ?: 0 }

    /**
     * Team codes taken from the tie. updateWinner compares them with the winner's countryAbbr, and
     * they are also passed to the panels.
     */
    private var homeTeam: String? = null
    private var awayTeam: String? = null
    /**
     * Display strings for the panels, with a space added after each comma. For doubles the two
     * partners are joined by ";".
     */
    private var homePlayers: String? = null
    private var awayPlayers: String? = null

    /**
     * First listed player id of each side, or 0 when unknown. They are passed to the head-to-head
     * panel as strings.
     */
    private var homePlayerId = 0
    private var awayPlayerId = 0

    /**
     * Stays -1 until a rubber with a match arrives. loadMatch treats any value below 1 as "nothing
     * to load".
     */
    private var matchId = -1

    private var match: TennisMatch? = null
    private var rubber: Rubber? = null
    private var tieKey: String? = null

    /**
     * Null when the host context does not implement ScoreCallback, and in that case ended matches
     * skip the score update.
     */
    private var scoreCallback: ScoreCallback? = null
    /**
     * Handle returned by loadDetails. stopHandler stops it once the match has ended, the fragment
     * is detached or the view is destroyed.
     */
    private var callbackHandler: CallbackHandler? = null
    private var matchDetails: TennisMatchDetails? = null
    private var surfaceClay = false

    /**
     * Set when the status broadcast reports the match as about to start. Until liveSetupDone or
     * endedHandled clears it, updateMatchUi keeps refreshing the match time.
     */
    private var matchAboutToStart = false

    /**
     * One-shot guards for refreshMatch, so the header is redrawn only once when the match turns
     * live and only once when it ends. Both are reset when the match is flagged as about to start
     * again.
     */
    private var liveSetupDone = false
    private var endedHandled = false

    private var pollDisposable: Disposable? = null
    private var serveSpeed: Int? = null

    /**
     * The two sets persist across detail updates. Only a score-change event clears them, so a
     * medical time-out, for example, stays shown until its matching "over" event or the next
     * point.
     */
    private val primaryStatuses = mutableSetOf<PrioritizedStatus>()
    private val secondaryStatuses = mutableSetOf<PrioritizedStatus>()

    /**
     * Events must be included because updateMatchUi derives the court status from the details'
     * event list.
     */
    private val detailsParams: DetailsParams<TennisMatchDetails> =
        TennisMatchDetailsParams().includeEvents()

    /**
     * Replays events in list order, adding and removing statuses as it goes. The resulting state
     * reflects everything since the last score change in the list. Removal works through set
     * equality on PrioritizedStatus.
     */
    private fun applyEventStatuses(events: List<Event<*>>) {
        // Cleared first, so a batch without a last-point event hides nothing but also leaves the
        // previously shown speed in place, because updateCourtStatus only writes when the value is
        // non-null.
        serveSpeed = null
        events.forEach { event ->
            when (event.type) {
                EventType.TENNIS_FIRST_SERVE_FAULT -> {
                    primaryStatuses.add(PrioritizedStatus(StatusType.SECOND_SERVE))
                }

                EventType.TRAINER_CALLED -> {
                    primaryStatuses.add(PrioritizedStatus(StatusType.MTO))
                }

                EventType.TRAINER_CALLED_OVER -> {
                    primaryStatuses.remove(PrioritizedStatus(StatusType.MTO))
                }

                EventType.TOILET_BREAK -> {
                    primaryStatuses.add(PrioritizedStatus(StatusType.TOILET_BREAK))
                }

                EventType.TOILET_BREAK_OVER -> {
                    primaryStatuses.remove(PrioritizedStatus(StatusType.TOILET_BREAK))
                }

                EventType.TENNIS_SCORE_CHANGED -> {
                    // A new point ends every pending status. After clearing, only the statuses
                    // carried by this score event are added.
                    primaryStatuses.clear()
                    secondaryStatuses.clear()
                    val scoreEvent = event as? TennisScoreEvent
                    when (scoreEvent?.pointType) {
                        TennisPointType.Ace -> {
                            primaryStatuses.add(PrioritizedStatus(StatusType.ACE))
                        }

                        TennisPointType.DoubleFault -> {
                            primaryStatuses.add(PrioritizedStatus(StatusType.DOUBLE_FAULT))
                        }

                        else -> {}
                    }

                    // Won opportunities can stack. For example, a point that is both set point and
                    // break point adds SET and BREAK, and updateCourtStatus later shows the one
                    // with the lower sortingValue.
                    val opportunities = scoreEvent?.wonOpportunities ?: emptyList()
                    if (opportunities.contains(TennisGameOpportunity.MatchPoint)) {
                        secondaryStatuses.add(PrioritizedStatus(StatusType.MATCH))
                    }
                    if (opportunities.contains(TennisGameOpportunity.SetPoint)) {
                        secondaryStatuses.add(PrioritizedStatus(StatusType.SET))
                    }
                    if (opportunities.contains(TennisGameOpportunity.BreakPoint)) {
                        secondaryStatuses.add(PrioritizedStatus(StatusType.BREAK))
                    }
                }

                EventType.TENNIS_LAST_POINT -> {
                    val lastPointEvent = event as? TennisLastPointEvent
                    if (lastPointEvent != null) {
                        // Taken from the last matching event in the list, since later last-point
                        // events overwrite earlier ones.
                        serveSpeed = lastPointEvent.serveSpeed
                        when (lastPointEvent.lastPointType) {
                            LastPointType.Fault -> {
                                primaryStatuses.add(PrioritizedStatus(StatusType.SECOND_SERVE))
                            }

                            LastPointType.Ace -> {
                                primaryStatuses.add(PrioritizedStatus(StatusType.ACE))
                            }

                            LastPointType.DoubleFault -> {
                                primaryStatuses.add(PrioritizedStatus(StatusType.DOUBLE_FAULT))
                            }

                            // A missing type adds nothing. Any other unrecognised type is shown by
                            // its own name through SECONDARY_EVENT.
                            null -> Unit
                            else -> {
                                primaryStatuses.add(
                                    PrioritizedStatus(
                                        type = StatusType.SECONDARY_EVENT,
                                        specificName = lastPointEvent.lastPointTypeName,
                                    )
                                )
                            }
                        }

                        when (lastPointEvent.currentStatus) {
                            TennisGameOpportunity.MatchPoint -> {
                                secondaryStatuses.add(PrioritizedStatus(StatusType.MATCH))
                            }

                            TennisGameOpportunity.SetPoint -> {
                                secondaryStatuses.add(PrioritizedStatus(StatusType.SET))
                            }

                            TennisGameOpportunity.BreakPoint -> {
                                secondaryStatuses.add(PrioritizedStatus(StatusType.BREAK))
                            }

                            else -> {}
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Stops live detail updates. It is safe to call before loadMatch has produced a handler,
     * because of the null check.
     */
    internal fun stopHandler() {
        callbackHandler?.stop()
    }

    /**
     * Builds the spinner entries and the player display strings. Singles get five tabs including
     * head-to-head; doubles get four tabs without it. showPanel tells the two layouts apart by the
     * item count.
     */
    private fun setupTabs(teams: Teams) {
        val home = teams.home
        val away = teams.away
        // Without both sides there are no tabs, and the player strings keep their previous values.
        if (home == null || away == null) {
            return
        }

        val tabNames: List<String> =
            if (home.children == null || home.children?.size == 1) {
                // For example, "A,B" becomes "A, B".
                homePlayers = home.name.replace(",", ", ")
                awayPlayers = away.name.replace(",", ", ")
                listOf(
                    getString(R.string.tie_details_statistics),
                    getString(R.string.tie_details_head_2_head),
                    getString(R.string.tie_details_momentum),
                    getString(R.string.tie_details_point_by_point),
                    getString(R.string.tie_details_bio))
            } else {
                val homeChildren = home.children
                // Reached only when home.children is neither null nor of size 1. A non-empty list
                // here therefore has at least two entries, so index 1 exists on the home side.
                if (!homeChildren.isNullOrEmpty()) {
                    val name1 = homeChildren[0]?.name?.replace(",", ", ") ?: ""
                    val name2 = homeChildren[1]?.name?.replace(",", ", ") ?: ""
                    // For example, children "A,B" and "C,D" give "A, B;C, D". A child with a null
                    // name contributes an empty string.
                    homePlayers = "%s;%s".format(name1, name2)
                }
                val awayChildren = away.children
                if (!awayChildren.isNullOrEmpty()) {
                    val name1 = awayChildren[0]?.name?.replace(",", ", ") ?: ""
                    val name2 = awayChildren[1]?.name?.replace(",", ", ") ?: ""
                    awayPlayers = "%s;%s".format(name1, name2)
                }

                listOf(
                    getString(R.string.tie_details_statistics),
                    getString(R.string.tie_details_momentum),
                    getString(R.string.tie_details_point_by_point),
                    getString(R.string.tie_details_bio))
            }

        // Without an attached activity the spinner keeps its old adapter and no tabs appear.
        activity?.let {
            val adapter = CenteredSpinnerAdapter(it, R.layout.spinner_rubber, tabNames, true)
            spinnerItem.setAdapter(adapter)
        }
    }

    /**
     * Fetches the match once. On its first value it opens a live details subscription, so every
     * later update reaches the UI through updateMatchUi.
     */
    private fun loadMatch() {
        // Covers the initial -1 as well as any id of 0 or less, so the spinner of the loading view
        // does not stay up forever.
        if (matchId < 1) {
            onHideProgress()
            return
        }

        fetchMatch(app, matchId)
            .compose(applyObservableMainThread())
            .subscribe(
                object : Observer<TennisMatch> {
                    override fun onComplete() {
                        this@RubberFragment.onHideProgress()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        this@RubberFragment.onHideProgress()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Added to the base fragment's disposables so the fetch can be cancelled
                        // with the fragment.
                        disposables.add(d)
                    }

                    override fun onNext(matchTennis: TennisMatch) {
                        val fragmentManager = activity?.supportFragmentManager
                        // Skips everything when the hosting activity is gone or its fragment
                        // manager is already destroyed, so no details subscription is opened for a
                        // dead screen.
                        if (fragmentManager == null || fragmentManager.isDestroyed) {
                            return
                        }
                        // Must be set before loadDetails, because both callbacks read match to
                        // decide whether to stop the handler.
                        match = matchTennis

                        callbackHandler = matchTennis.loadDetails(
                            detailsParams,
                            object : ValueChangeCallback<TennisMatchDetails> {
                                override fun onInitialLoad(value: TennisMatchDetails?) {
                                    matchDetails = value

                                    // A match that has already ended still gets one UI update from
                                    // the initial load, but no further live updates.
                                    if (isAdded && match?.status?.isEnded == true) {
                                        stopHandler()
                                    }

                                    if (isAdded) {
                                        updateMatchUi(value?.events)
                                    }
                                }

                                override fun onValueChanged(diff: TennisMatchDetails) {
                                    if (isAdded) {
                                        // When match has become null, or when the fragment is no
                                        // longer added, the subscription is stopped instead of
                                        // updating the UI.
                                        if (match != null) {
                                            matchDetails = diff
                                            updateMatchUi(diff.events)

                                            if (match?.status?.isEnded == true) {
                                                stopHandler()
                                            }
                                        } else {
                                            stopHandler()
                                        }
                                    } else {
                                        stopHandler()
                                    }
                                }

                                override fun onFailure(throwable: Throwable) {
                                    throwable.printStackTrace()
                                }
                            })
                        // Called once the first match arrives, so the content shows even before
                        // the details have loaded.
                        onHideProgress()
                    }
                })
    }

    /**
     * Redraws the set scores in the header. headerView is true only on the transition to live, and
     * it also blanks both court status lines.
     */
    private fun refreshMatchView(matchAboutToStart: Boolean, headerView: Boolean = false) {
        if (headerView) {
            tieItemView.setCourtStatus1(null, false)
            tieItemView.setCourtStatus2(null, false)
        }

        match.let { match ->
            val setData = createSetData(match, resources)
            if (setData != null) {
                val bestOfSets = rubber?.match?.bestofsets
                val homeTeam = this.homeTeam
                val awayTeam = this.awayTeam
                // Nothing is drawn until the match, the rubber's best-of value and both team codes
                // are all known.
                if (match != null && bestOfSets != null && homeTeam != null && awayTeam != null) {
                    tieItemView.setMatchStatus(
                        match,
                        matchDetails,
                        bestOfSets,
                        homeTeam,
                        awayTeam,
                        matchAboutToStart,
                        setData)
                }
            }
        }
    }

    /**
     * Shows one text per line: the status with the lowest sortingValue in each set. A primary
     * entry without a resource-backed type text falls back to its specific name.
     */
    private fun updateCourtStatus() {
        val paperScoreCard =
            (match?.detailsCoverage as? TennisDetailsCoverage)?.paperScoreCard ?: false
        val maxPrimaryStatus = primaryStatuses.minByOrNull { it.sortingValue }
        val maxSecondaryStatus = secondaryStatuses.minByOrNull { it.sortingValue }
        val primaryStatusText =
            maxPrimaryStatus?.type?.toString(resources) ?: maxPrimaryStatus?.specificName
        val secondaryStatusText = maxSecondaryStatus?.type?.toString(resources)
        tieItemView.setCourtStatus1(primaryStatusText, paperScoreCard)
        tieItemView.setCourtStatus2(secondaryStatusText, paperScoreCard)

        serveSpeed?.let { speed ->
            val serveSpeed = if (speed > 0) getString(R.string.tie_details_serve_speed, speed) else ""
            tieItemView.setServeSpeed(serveSpeed)
        }
    }

    /**
     * Only runs when the winner has a represented country. It compares that country's abbreviation
     * with the stored team codes; when neither matches, the header is left unchanged.
     */
    private fun updateWinner() {
        val winner = match?.score?.winner
        winner?.representedCountry?.let { country ->
            val winnerName = country.name
            val time = formatMatchTime(match?.time)
            val statusId = match?.status?.id
            val scoutCoverageStatus =
                (match?.detailsCoverage as? TennisDetailsCoverage)?.scoutCoverageStatus ?: 0
            if (country.countryAbbr == homeTeam) {
                // The first argument is false for the home side and true for the away side.
                tieItemView.setWinner(false, winnerName, time, statusId, scoutCoverageStatus)
            } else if (country.countryAbbr == awayTeam) {
                tieItemView.setWinner(true, winnerName, time, statusId, scoutCoverageStatus)
            }
        }
    }

    /**
     * Opens the panel for a spinner index, and the index meaning depends on the tab layout. With 5
     * tabs the order is statistics, head-to-head, momentum, point-by-point and bio; with 4 tabs
     * head-to-head is missing and every later index moves down by one.
     */
    private fun showPanel(position: Int) {
        val bundle = Bundle()
        bundle.putInt("MatchId", matchId)
        bundle.putString("home_team", homeTeam)
        bundle.putString("away_team", awayTeam)
        // A count of 4 is exactly the doubles tab list that setupTabs builds.
        val pointByPointAndBio = spinnerItem.count == 4
        var fragment: Fragment? = null
        when {
            position == 0 -> {
                fragment = StatisticsPanel()
                // The statistics, momentum and point-by-point panels each get the same flag,
                // derived from the rubber's status type.
                val isSportradarNoCoverage = rubber?.status?.typeId == Constants.MATCH_NOT_PLAYED_STATUS
                bundle.putBoolean("match_not_played", isSportradarNoCoverage)
                bundle.putString("home_players", homePlayers)
                bundle.putString("away_players", awayPlayers)
                bundle.putBoolean("surface_clay", surfaceClay)
            }
            !pointByPointAndBio && position == 1 -> {
                fragment = H2HPanel()
                bundle.putString("home_players", homePlayers)
                bundle.putString("away_players", awayPlayers)
                bundle.putString("home_player_id", homePlayerId.toString())
                bundle.putString("away_player_id", awayPlayerId.toString())
            }
            !pointByPointAndBio && position == 2 || pointByPointAndBio && position == 1 -> {
                fragment = MomentumPanel()
                val isSportradarNoCoverage = rubber?.status?.typeId == Constants.MATCH_NOT_PLAYED_STATUS
                bundle.putBoolean("match_not_played", isSportradarNoCoverage)
            }
            !pointByPointAndBio && position == 3 || pointByPointAndBio && position == 2 -> {
                fragment = PointByPointPanel()
                val isSportradarNoCoverage = rubber?.status?.typeId == Constants.MATCH_NOT_PLAYED_STATUS
                bundle.putBoolean("match_not_played", isSportradarNoCoverage)
            }
            !pointByPointAndBio && position == 4 || pointByPointAndBio && position == 3 -> {
                fragment = BioPanel()
                bundle.putString("home_players", homePlayers)
                bundle.putString("away_players", awayPlayers)
            }
        }

        // An index that matches no branch leaves the current panel in place.
        if (fragment != null) {
            fragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_panels, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Moves the latest last-point event behind the latest score change event when it comes before it.
     */
    private fun reorderEvents(list: List<Event<*>>?): MutableList<Event<*>> {
        // Works on a copy, so the caller's list is not reordered.
        val events = list?.toMutableList() ?: mutableListOf()
        val lastPoint = events.indexOfLast { it.type == EventType.TENNIS_LAST_POINT }
        val score = events.indexOfLast { it.type == EventType.TENNIS_SCORE_CHANGED }
        // The last-point event is moved only when both events exist and it comes earlier. For
        // example, with [S, L, X, S'] (last point at 1, score at 3), removing index 1 shifts S' to
        // index 2, and inserting at 3 gives [S, X, S', L]. This way the score change's clearing in
        // applyEventStatuses does not wipe the last-point status.
        if (lastPoint < score && score != -1 && lastPoint != -1) {
            events.add(score, events.removeAt(lastPoint))
        }

        return events
    }

    private fun startPolling() {
        // Ticks immediately and then every five seconds on the main thread. Each tick calls
        // refreshMatch with whatever matchId is current at that moment.
        pollDisposable = Flowable.interval(0, 5, TimeUnit.SECONDS)
            .repeat()
            .compose(applyFlowableMainThread())
            .doOnError { t ->
                t?.let {
                    FirebaseCrashlytics.getInstance().log(it.stackTraceToString())
                } ?: FirebaseCrashlytics.getInstance().log("Null error in RubberFragment FlowableInterval")
            }
            .subscribe {
                refreshMatch()
            }
        // Also tracked in the shared disposables, so it ends with the fragment even if it is never
        // disposed directly.
        disposables.add(pollDisposable!!)
    }

    /**
     * Applies one details update to the header: match time, game score, set scores and server.
     * After that it either shows the live court status or, for an ended match, the winner and a
     * cleared status area.
     */
    private fun updateMatchUi(events: List<Event<*>>?) {
        match.let { match ->
            val matchData = createMatchData(match, resources)

            // The time keeps updating while the match is about to start, even before the match
            // reports itself as live.
            if (matchAboutToStart) {
                tieItemView.updateMatchTime(matchData.time)
            } else if (match?.live == true) {
                tieItemView.updateMatchTime(matchData.time)
            }

            val score = match?.score as? TennisScore
            if (score != null) {
                val team1 = mapGameScore(score.gameScore?.team1, resources)
                val team2 = mapGameScore(score.gameScore?.team2, resources)
                tieItemView.updateGameScore(team1, team2)
            } else {
                tieItemView.hideGameScore()
            }

            refreshMatchView(matchAboutToStart, headerView = false)

            tieItemView.setServer(matchData.team1.isServer, matchData.team2.isServer)
            if (match?.live == true) {
                // Events are reordered before being replayed so that the latest last-point status
                // wins over the latest score change.
                applyEventStatuses(reorderEvents(events))
                updateCourtStatus()
                tieItemView.setLiveVisibility()
            } else if (match?.status?.isEnded == true) {
                updateWinner()

                tieItemView.setCourtStatus1(null, false)
                tieItemView.setCourtStatus2(null, false)
                tieItemView.hideGameScore()

                // Lets the host refresh its tie score once this rubber has ended.
                scoreCallback?.updateScore()
            }
        }
    }

    /**
     * Called on every poll tick. It refetches the match, rebroadcasts it to other subscribers and
     * performs the one-time transitions to live and to ended.
     */
    private fun refreshMatch() {
        app.sdk.contestsController.getById(
            matchId.toLong(),
            object : Callback<TennisMatch> {
                override fun onSuccess(result: TennisMatch?) {
                    if (isAdded) {
                        result?.let {
                            match = result
                            EventBus.getDefault().post(TennisMatchUpdateEvent(result))

                            // The poll is disposed once the match has ended, so no further fetches
                            // happen. The live details handler is stopped separately by
                            // loadMatch's callbacks.
                            if (match?.status?.isEnded == true) {
                                pollDisposable?.dispose()
                            }

                            // Fires once per live transition. It also ends the about-to-start
                            // state that kept updateMatchTime running.
                            if (!liveSetupDone && result.live) {
                                liveSetupDone = true
                                matchAboutToStart = false
                                refreshMatchView(matchAboutToStart = false, headerView = true)
                            }

                            // Fires once per match end. Both guards are cleared again only by the
                            // about-to-start broadcast.
                            if (!endedHandled && result.status?.isEnded == true) {
                                endedHandled = true
                                matchAboutToStart = false
                                refreshMatchView(matchAboutToStart = false, headerView = false)
                                updateWinner()
                            }
                        }
                    }
                }

                // Failed fetches are ignored; the next tick simply tries again.
                override fun onFailure(throwable: Throwable) = Unit
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses a safe cast, so a context that is not a ScoreCallback yields null.
        scoreCallback = try {
            context as? ScoreCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("${context.toString()} must implement ScoreCallback")
        }
        // Starts polling on every attach. onCreateView only restarts it after the view has been
        // torn down.
        startPolling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each selection replaces the panel container with the panel for that index.
        spinnerItem.setIconColor(R.color.white_text, R.color.color_primary)
        spinnerItem.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    showPanel(position)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }

        // Polling is restarted only when a previous poll was disposed and the match is not known
        // to have ended. This keeps a finished match from polling again after its view is
        // recreated.
        if (pollDisposable?.isDisposed == true && match?.status?.isEnded != true) {
            startPolling()
        }
        // The content stays hidden until loadMatch completes or fails, or until an error message
        // replaces it.
        onShowProgress()
        return binding.root
    }

    /**
     * Stops both update sources, because their callbacks touch views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopHandler()
        pollDisposable?.dispose()
    }

    override fun onShowProgress() {
        loadingContainer.onShowProgress()
        rubberLayout.visibility = View.GONE
    }

    override fun onHideProgress() {
        loadingContainer.onHideProgress()
        rubberLayout.visibility = View.VISIBLE
    }

    override fun showErrorMessage(@StringRes messageId: Int, throwable: Throwable?) {
        throwable?.printStackTrace()
        loadingContainer.showErrorMessage(messageId)
        rubberLayout.visibility = View.GONE
    }

    /**
     * Handles a broadcast of parallel lists that share one index per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: SetRubbersEventStatus) {
        // When this match is not in the list the index is -1, getOrNull returns null, and the
        // condition below fails.
        val which = message.matchId.indexOfFirst { it.toLong() == match?.id }
        val status = message.statusId.getOrNull(which)
        val gameScoreIsNull = message.gamescoreIsNull.getOrNull(which)
        // Shows "about to start" only for status 0 or 22 with a non-null game score, and only
        // once. After that, the live and ended transitions in refreshMatch are armed again.
        if ((status == 0 || status == 22) && gameScoreIsNull == false && !matchAboutToStart) {
            val text = getString(R.string.event_match_about_to_start)
            val paperScoreCard =
                (match?.detailsCoverage as? TennisDetailsCoverage)?.paperScoreCard ?: false
            tieItemView.setCourtStatus1(text, paperScoreCard)
            matchAboutToStart = true
            liveSetupDone = false
            endedHandled = false
        }
    }

    /**
     * Sticky, so the last posted tie is delivered even if it was posted before this fragment
     * subscribed. Every rubber page can therefore pick its own entry by position.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: SetRubberEvent) {
        if (message.tie != null) {
            val tie = message.tie!!
            homeTeam = tie.home
            awayTeam = tie.away
            val home = tie.homeName
            val away = tie.awayName

            // Both columns are cleared first, so a redelivered tie does not duplicate nominations.
            nominationsColumn1.removeAllViews()
            nominationsColumn2.removeAllViews()

            // Joins location and country. For example, "Town" and "Land" give "Town, Land"; a
            // missing location gives just "Land".
            var location = tie.location ?: ""
            if (tie.countryName.isNullOrEmpty().not()) {
                if (location.isNotEmpty()) {
                    location += ", "
                }

                location += tie.countryName
            }

            // A case-insensitive check on the surface text, which is passed to the statistics
            // panel.
            surfaceClay = tie.surface?.lowercase(Locale.ROOT)?.contains(SurfaceType.Clay.value) == true

            layoutDetails.setTieDetails(
                tie.surfaceCode,
                tie.surface,
                tie.startdate,
                tie.enddate,
                location,
                tie.venue
            )

            if (tie.summary.isNullOrEmpty().not()) {
                // On API 24 and later the legacy mode flag keeps the same rendering as the older
                // single-argument call.
                summary.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(tie.summary, Html.FROM_HTML_MODE_LEGACY)
                    else Html.fromHtml(tie.summary)
                summaryLayout.visibility = View.VISIBLE
            } else {
                summaryLayout.visibility = View.GONE
            }

            // Picks this fragment's rubber. Without one, or without its match, only an error is
            // shown and nothing is loaded.
            rubber = tie.rubbers[position]
            if (rubber == null) {
                showErrorMessage(R.string.general_error_no_nominations)
                return
            }

            if (rubber!!.match == null) {
                showErrorMessage(R.string.general_error_no_nominations)
                return
            }

            // Must be set before loadMatch and before any panel is opened, because both read
            // matchId.
            matchId = rubber!!.match!!.id.toInt()

            if (homeTeam != null && awayTeam != null) {
                tieItemView.setTieDetailsData(rubber!!, homeTeam!!, awayTeam!!, home!!, away!!)
            }

            if (rubber!!.match?.teams != null) {
                setupTabs(rubber!!.match!!.teams!!)

                val playerIds = rubber?.playerIds
                val players1 = playerIds?.home
                val players2 = playerIds?.away
                // The ids are only replaced when both sides list at least one player, so a partial
                // list keeps the previous values.
                if (!players1.isNullOrEmpty() && !players2.isNullOrEmpty()) {
                    homePlayerId = players1[0] ?: 0
                    awayPlayerId = players2[0] ?: 0
                }

                // Loading starts before the nominations are drawn, and a tie without nominations
                // still loads its match.
                loadMatch()

                if (tie.nominations == null) {
                    nominationsLayout.visibility = View.GONE
                    return
                }

                // The section is hidden only when both sides lack players; a single populated side
                // still shows it.
                if ((tie.nominations?.awayNomination?.players.isNullOrEmpty()) &&
                    (tie.nominations?.homeNominations?.players.isNullOrEmpty())
                ) {
                    nominationsLayout.visibility = View.GONE
                } else {
                    nominationsLayout.visibility = View.VISIBLE
                    context?.let {
                        setNominations(
                            tie.nominations!!,
                            tie.home,
                            tie.homeName,
                            tie.away,
                            tie.awayName,
                            it,
                            app.isTablet,
                            nominationsColumn1,
                            nominationsColumn2)
                    } ?: showErrorMessage(R.string.general_error_no_rubber_data)
                }
            } else {
                showErrorMessage(R.string.general_error_no_rubber_data)
            }
        } else {
            showErrorMessage(R.string.general_error_no_rubber_data)
        }
    }

    /**
     * Intentionally empty, because data arrives through the sticky tie event and loadMatch rather
     * than through a request.
     */
    override fun requestData() {}

    companion object {

        /**
         * Stores the rubber index under "position", which the position property reads, together
         * with the total rubber count.
         */
        fun newInstance(pos: Int, rubbersSize: Int): RubberFragment {
            val bundle = Bundle().apply {
                putInt("position", pos)
                putInt("rubbers_size", rubbersSize)
            }

            return RubberFragment().apply {
                arguments = bundle
            }
        }
    }
}
