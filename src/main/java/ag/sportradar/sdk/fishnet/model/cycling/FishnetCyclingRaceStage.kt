/*
 * Holds one cycling race stage as a mutable model whose fields are filled in one at a time, then
 * kept current through merge, which copies the live state from a newer stage of the same class.
 * The lateinit fields throw if read before they are assigned, and parentSeason is taken from
 * competition on first read, so competition must be set before then. hasExpired measures time from
 * startTime, and isDataEqualTo compares only the fields that merge updates, plus id.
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
import ag.sportradar.sdk.sports.model.cycling.CyclingEndpointLocations
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceScore
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStageDetails
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingSeason
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline
import ag.sportradar.sdk.sports.model.cycling.CyclingStatus
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class FishnetCyclingRaceStage(override val environment: LoadableEnvironment, private val timeProvider: AccurateTimeProvider?) : MergableContest, FishnetDocument, CyclingRaceStage {
    /**
     * Evaluated once on first access. Reading it before competition is assigned throws, and
     * assigning competition later does not change it.
     */
    override val parentSeason: CyclingSeason? by lazy {
        competition
    }
    override lateinit var parentDiscipline: CyclingStageDiscipline
    override lateinit var competition: CyclingSeason
    override var score: CyclingRaceScore? = null

    override lateinit var sport: Sport<*, *, *, *, *>

    /**
     * Both ids stay at -1 until assigned.
     */
    override var uId: Long = -1
    override var isStartDateFinal: Boolean = true
    override var documentName: String = ""
    override var startDate: Calendar? = null
    override var endDate: Calendar? = null
    override var venue: Venue? = null
    override lateinit var detailsCoverage: DetailsCoverage
    override var id: Long = -1
    override var startTime: Calendar? = null
    override var name: String = ""
    override var contesters: List<CyclingRider> = listOf()
    override var startAndFinish: CyclingEndpointLocations? = null
    override var status: CyclingStatus? = null
    override var winner: CyclingRider? = null
    override var time: CountingContestTime? = null
    override var liveUpdatingTask: Future<*>? = null
    override var live: Boolean = false
    override val updatingDelay: Long = 1
    override val tag = NotificationTag.Match
    /**
     * Created on first access. The concurrent queue lets callbacks be added and read from
     * different threads.
     */
    override val callbacks: ConcurrentLinkedQueue<CallbackData<CyclingRaceStageDetails, ValueChangeCallback<CyclingRaceStageDetails>>> by lazy {
        ConcurrentLinkedQueue<CallbackData<CyclingRaceStageDetails, ValueChangeCallback<CyclingRaceStageDetails>>>()
    }
    /**
     * The logger is named after FishnetMatchImpl, so its output appears under that category.
     */
    override val logger: Logger = LoggerFactory.getLogger(FishnetMatchImpl::class.java)

    /**
     * Contests that are not a CyclingRaceStage are ignored and leave this stage unchanged.
     */
    override fun merge(other: Contest<*, *, *, *>) {
        (other as? CyclingRaceStage)?.let { mergeWithNewStage(it) }
    }

    private fun mergeWithNewStage(stage: CyclingRaceStage) {
        // Only FishnetCyclingRaceStage or its subclasses are merged. Any other CyclingRaceStage
        // implementation is skipped without error.
        if (FishnetCyclingRaceStage::class.java.isAssignableFrom(stage.javaClass)) {
            live = stage.live
            score = stage.score
            // time is never replaced. It is merged into the existing value only when that value is
            // a FishnetCountingContestTime, so a null time stays null.
            status = stage.status
            (time as? FishnetCountingContestTime)?.merge(stage.time)
        }
    }

    // A stage counts as expired five days after its start time.
    override fun hasExpired(): Boolean {
        // A null timeProvider gives now 0. With startTime also null the result is 0 >= 432,000,000
        // ms, which is false. With only startTime null, start 0 makes any current epoch time count
        // as expired.
        val now = timeProvider?.getAccurateTime()?.time ?: 0L
        val start = startTime?.time?.time ?: 0L
        return now - start >= TimeUnit.DAYS.toMillis(5)
    }

    override fun isDataEqualTo(other: StateComparable): Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass instance is never equal.
        if (other.javaClass != FishnetCyclingRaceStage::class.java) return false

        other as FishnetCyclingRaceStage

        if (id != other.id) return false
        // Statuses are compared by name, so two distinct objects with the same name count as
        // equal.
        if (status?.name != other.status?.name) return false
        if (score != other.score) return false
        // All other fields, such as name, dates and contesters, are ignored.
        return live == other.live
    }

    override fun toString(): String {
        return name
    }
}
