/*
 * Models a motorsport race stage as mutable state that loaders fill in, plus the rules for
 * refreshing and comparing it. merge hands a newer stage to mergeWithNewStage, which copies live,
 * score, status and stageRaces and merges time in place, but only when the incoming object's class
 * is this class or a subclass of it. isDataEqualTo compares id, status name, score, live and the
 * race lists pair by pair through areRacesEqual. hasExpired measures time from startTime using the
 * injected time provider.
 */
package ag.sportradar.sdk.fishnet.model.motorsport

import ag.sportradar.sdk.core.loadable.CallbackData
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.MergableContest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StateComparable
import ag.sportradar.sdk.core.model.Venue
import ag.sportradar.sdk.core.model.subscribable.NotificationTag
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetCountingContestTime
import ag.sportradar.sdk.fishnet.model.FishnetDocument
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatus
import ag.sportradar.sdk.sports.model.motorsport.RaceScore

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class FishnetMotorsportRaceStage<D : MotorsportDriver, MD : MotorsportRaceStageDetails<D, *>, S : MotorsportSeason<out D, *>>(
    override val environment: LoadableEnvironment,
    private val timeProvider: AccurateTimeProvider?
) : MergableContest,
    FishnetDocument,
    MotorsportRaceStage<D, MD> {

    override var uId: Long = -1

    override var name: String = ""

    override lateinit var sport: Sport<*, *, *, *, *>

    override var id: Long = -1

    override var documentName: String = ""

    override var startDate: Calendar? = null

    override var endDate: Calendar? = null

    /**
     * Lazy, so it captures startDate on first read, and later assignments to startDate do not
     * change startTime.
     */
    override val startTime: Calendar? by lazy { startDate }

    override val isStartDateFinal: Boolean = true

    override var live: Boolean = false

    override var liveUpdatingTask: Future<*>? = null

    override val tag: NotificationTag = NotificationTag.Match

    override var venue: Venue? = null

    override var status: MotorsportStatus? = null

    override var score: RaceScore<D>? = null

    /**
     * Only this class can assign it, and merging updates the existing object in place instead of
     * replacing it, only when it is a FishnetCountingContestTime.
     */
    final override var time: CountingContestTime? = null
        private set

    override var contesters: List<D> = ArrayList()

    override val logger: Logger = LoggerFactory.getLogger(FishnetMatchImpl::class.java)

    override lateinit var competition: S

    override lateinit var detailsCoverage: DetailsCoverage

    override val updatingDelay: Long = 1

    override var winner: D? = null

    override var stageRaces: List<MotorsportRace<*, *>>? = null

    override val callbacks: ConcurrentLinkedQueue<CallbackData<MD, ValueChangeCallback<MD>>> by lazy { ConcurrentLinkedQueue() }

    override fun merge(other: Contest<*, *, *, *>) {
        // Contests that are not race stages are ignored, leaving this stage unchanged.
        when (other) {
            is MotorsportRaceStage<*, *> -> mergeWithNewStage(other)
        }
    }

    /**
     * Checks run from cheapest to most specific and stop at the first difference, so the same
     * instance is equal at once and races of different runtime classes are never equal.
     */
    private fun areRacesEqual(currentRace: MotorsportRace<*, *>, newRace: MotorsportRace<*, *>): Boolean {
        return when {
            currentRace === newRace -> true
            currentRace::class.java != newRace::class.java -> false
            currentRace.name != newRace.name -> false
            currentRace.status != newRace.status -> false
            currentRace.status?.currentStatus != newRace.status?.currentStatus -> false
            currentRace.type != newRace.type -> false
            else -> true
        }
    }

    private fun mergeWithNewStage(newStage: MotorsportRaceStage<*, *>) {
        if (this::class.java.isAssignableFrom(newStage::class.java)) {
            live = newStage.live
            // Becomes null when the new score is null or is not a RaceScore.
            score = newStage.score as? RaceScore<D>
            status = newStage.status
            (time as? FishnetCountingContestTime)?.merge(newStage.time)
            stageRaces = newStage.stageRaces
        }
    }

    // Expired once five days have passed since the start time
    override fun hasExpired(): Boolean {
        // A missing time provider counts as time zero and a missing start time as the epoch. For
        // example, with a start at T and a current time of T plus 432,000,000 ms, the difference
        // equals five days and the stage has expired.
        return (timeProvider?.getAccurateTime()?.time ?: 0L) - (startTime?.time?.time ?: 0L) >= TimeUnit.DAYS.toMillis(5)
    }

    override fun isDataEqualTo(other: StateComparable): Boolean {
        if (this === other) return true
        if (other::class.java != this::class.java) return false

        other as FishnetMotorsportRaceStage<*, *, *>

        if (id != other.id) return false
        if (status?.name != other.status?.name) return false
        if (score != other.score) return false
        if (live != other.live) return false
        // A null list against a non-null one fails here because the sizes differ, two null lists
        // pass, and equal-sized lists are then paired by index.
        if (stageRaces?.size != other.stageRaces?.size) return false
        if (stageRaces != null && other.stageRaces != null) {
            for ((currentRace, newRace) in (stageRaces!!).zip(other.stageRaces!!)) {
                if (!areRacesEqual(currentRace, newRace)) return false
            }
        }

        return true
    }

    override fun toString(): String {
        return name
    }
}
