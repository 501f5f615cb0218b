/*
 * Models one cycling stage discipline as a live-updatable contest whose mutable fields are filled
 * in from outside and refreshed by merging newer copies. merge copies the live flag, score, status
 * and time from another instance of this class, while isDataEqualTo compares id, status name,
 * score and live flag to decide whether state changed. hasExpired treats a stage as stale five
 * days after its start time.
 */
package ag.sportradar.sdk.fishnet.model.cycling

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
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceScore
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingSeason
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDisciplineDetails
import ag.sportradar.sdk.sports.model.cycling.CyclingStatus

import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Cycling implementation of [CyclingStageDiscipline].
 *
 * @property id internal stage discipline id.
 * @property name not empty name.
 * @property startTime time when the stage discipline should start.
 */
internal class FishnetCyclingStageDiscipline(
    override val environment: LoadableEnvironment,
    private val timeProvider: AccurateTimeProvider?
) : MergableContest, FishnetDocument, CyclingStageDiscipline {
    /**
     * Lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var detailsCoverage: DetailsCoverage
    override var startTime: Calendar? = null

    override var id = -1L
    override var uId = -1L
    override var name = ""
    override var documentName = ""
    override var live = false
    override var liveUpdatingTask: Future<*>? = null
    override var venue: Venue? = null
    override var time: CountingContestTime? = null
    override lateinit var competition: CyclingSeason
    override lateinit var sport: Sport<*, *, *, *, *>
    override var status: CyclingStatus? = null
    override var score: CyclingRaceScore? = null
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var isStartDateFinal = true
    override var contesters: List<CyclingRider> = ArrayList()

    override val logger: Logger = LoggerFactory.getLogger(FishnetMatchImpl::class.java)
    /**
     * The thread-safe queue is created on first access, so callbacks can be registered and
     * iterated from different threads.
     */
    override val callbacks: ConcurrentLinkedQueue<CallbackData<CyclingStageDisciplineDetails, ValueChangeCallback<CyclingStageDisciplineDetails>>> by lazy {
        ConcurrentLinkedQueue<CallbackData<CyclingStageDisciplineDetails, ValueChangeCallback<CyclingStageDisciplineDetails>>>()
    }
    override val updatingDelay = 1L

    override val tag = NotificationTag.Match

    override fun merge(other: Contest<*, *, *, *>) {
        (other as? CyclingStageDiscipline)?.let { mergeWithNewStage(it) }
    }

    /**
     * Time is merged only when this stage's own time is a FishnetCountingContestTime; otherwise
     * the time is left as it is.
     */
    private fun mergeWithNewStage(disc: CyclingStageDiscipline) {
        // Only instances of this class or its subclasses are merged; other CyclingStageDiscipline
        // implementations pass the cast in merge but change nothing here.
        if (FishnetCyclingStageDiscipline::class.java.isAssignableFrom(disc::class.java)) {
            live = disc.live
            score = disc.score
            status = disc.status
            (time as? FishnetCountingContestTime)?.merge(disc.time)
        }
    }

    override fun hasExpired(): Boolean {
        // A missing provider or start time counts as 0. With no provider, currentTime is 0, so the
        // difference is zero or negative and the stage never expires. With no start time, the age
        // is measured from the epoch, so the stage counts as expired.
        val currentTime = timeProvider?.getAccurateTime()?.time ?: 0L
        val stageTime = startTime?.time?.time ?: 0L
        // The difference is in milliseconds despite the name, and it is compared with 5 days =
        // 432,000,000 ms.
        val timeSpentInSec = (currentTime - stageTime)
        return timeSpentInSec >= TimeUnit.DAYS.toMillis(5L)
    }

    override fun isDataEqualTo(other: StateComparable): Boolean {
        if (this === other) return true
        // An exact class match is required, so even a subclass instance compares as unequal.
        if (other::class.java != FishnetCyclingStageDiscipline::class.java) return false

        other as FishnetCyclingStageDiscipline

        if (id != other.id) return false
        // Statuses are compared by name only, so two distinct status objects with the same name
        // count as equal.
        if (status?.name != other.status?.name) return false
        if (score != other.score) return false
        return live == other.live
    }

    override fun toString() = name
}
