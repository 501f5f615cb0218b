/*
 * Base for Fishnet team matches, storing the match's schedule, score, status, teams and tournament
 * links as mutable, overridable properties. A match is refreshed by merging a newer instance into
 * it: merge filters for Fishnet matches, and mergeWithNewMatch copies the live flag, score and
 * status and folds in counting time. contesters must be assigned before team1, team2 or toString
 * are read, because the team accessors derive from it lazily. Expiry compares the time provider's
 * clock with startTime, and equality checks rely on plain equals. Callbacks are held in a
 * concurrent queue that is created on first access.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.CallbackData
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StateComparable
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.Venue
import ag.sportradar.sdk.core.model.subscribable.NotificationTag
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchDetails
import ag.sportradar.sdk.core.model.teammodels.MatchRound
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchWeather
import ag.sportradar.sdk.core.model.teammodels.PitchCondition
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

abstract class FishnetMatchImpl<T : Team<*>, MD : MatchDetails<*, T>, COV : DetailsCoverage, MS : MatchStatus, SCORE : TeamIntScoreWithPeriods<T, *>>(
    override val environment: LoadableEnvironment,
    override val timeProvider: AccurateTimeProvider?
) :
    MergableContest, Match<T, MD, COV, MS, SCORE>, FishnetMatch {

    override var id: Long = -1
    override var startTime: Calendar? = null
    override var live: Boolean = false
    override var status: MS? = null
    override var score: SCORE? = null
    override var round: MatchRound? = null
    override var venue: Venue? = null
    override var pitchCondition: PitchCondition? = null
    override var liveUpdatingTask: Future<*>? = null
    /**
     * Lateinit, so reading it, or team1, team2 or toString, before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var contesters: List<T>
    override var time: CountingContestTime? = null
    override var liveTableId: Long? = null
    override var tournamentId: Long = -1
    override var hotnessFactor: Int? = null
    override var isStartDateFinal: Boolean = false
    override var weather: MatchWeather? = null
    override var uniqueTournamentId: Long = -1
    override var currentPeriodIdx: Int? = 0
    override lateinit var sport: Sport<*, *, *, *, *>
    override var parentStage: TournamentStage? = null
    override var roundName: String? = null
    override var roundNameInitials: String? = null
    override var roundId: Int? = null
    override var seasonId: Long = -1
    override lateinit var detailsCoverage: COV
    override var competition: Competition? = null
    override var nextMatchId: Long? = null

    /**
     * Evaluated once on first read and cached, so a later reassignment of contesters does not
     * change it. An empty list throws NoSuchElementException. With a single contester, team1 and
     * team2 are the same team. The delegate is excluded from Java serialization.
     */
    @delegate:Transient
    override val team1: T by lazy { contesters.first() }
    @delegate:Transient
    override val team2: T by lazy { contesters.last() }
    override val tag: NotificationTag = NotificationTag.Match
    override val logger: Logger = LoggerFactory.getLogger(FishnetMatchImpl::class.java)

    override val updatingDelay: Long = 1
    /**
     * Thread-safe queue, so callbacks can be added and drained from different threads without
     * extra locking.
     */
    override val callbacks: ConcurrentLinkedQueue<CallbackData<MD, ValueChangeCallback<MD>>> by lazy { ConcurrentLinkedQueue<CallbackData<MD, ValueChangeCallback<MD>>>() }

    /**
     * Contests that are not FishnetMatchImpl instances are ignored silently.
     */
    override fun merge(other: Contest<*, *, *, *>) {
        (other as? FishnetMatchImpl<*, *, *, *, *>)?.let { otherMatch ->
            mergeWithNewMatch(otherMatch)
        }
    }

    /**
     * Falls back to equals, which is identity comparison unless a subclass overrides it.
     */
    override fun isDataEqualTo(other: StateComparable): Boolean =
        this == other

    // A match counts as expired once a full day has passed since its start time
    override fun hasExpired(): Boolean {
        // With no time provider, currentTime is 0, so the difference is never positive and the
        // match never expires. A missing startTime counts as 0, so any real clock reading marks
        // the match expired.
        val currentTime: Long = timeProvider?.getAccurateTime()?.time ?: 0L
        val startTime: Long = startTime?.time?.time ?: 0L
        return currentTime - startTime >= TimeUnit.DAYS.toMillis(1)
    }

    internal open fun mergeWithNewMatch(match: Match<*, *, *, *, *>) {
        // Merges only when the incoming match is of this runtime class or a subclass of it;
        // otherwise nothing changes.
        if (this::class.java.isAssignableFrom(match::class.java)) {
            live = match.live
            // Incoming values overwrite the current ones even when they are null.
            score = match.score as? SCORE
            status = match.status as? MS
            // The incoming time object is adopted only when none is held yet. An existing
            // FishnetCountingContestTime is updated in place instead.
            if (time == null) {
                time = match.time
            }
            (time as? FishnetCountingContestTime)?.merge(match.time)
        }
    }

    /**
     * Calendar.MONTH is zero-based, hence the plus(1), so March (2) prints as 3. A null startTime
     * prints "null" in each date part, and a null status prints "-".
     */
    override fun toString(): String {
        return "${team1.name} vs ${team2.name} (${status?.name ?: "-"}, ${startTime?.get(
            Calendar.DAY_OF_MONTH
        )}" +
                ". ${startTime?.get(Calendar.MONTH)?.plus(1)}" +
                ". ${startTime?.get(Calendar.YEAR)})"
    }
}
