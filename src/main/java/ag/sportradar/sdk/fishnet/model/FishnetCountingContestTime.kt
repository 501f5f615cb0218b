/*
 * Keeps a live contest clock by taking the last feed snapshot and adding the time elapsed since it
 * arrived, as measured by the accurate time provider. Each snapshot comes in through
 * updateFeedTime or merge: seconds played, seconds remaining, the period start time and the
 * running flag, stamped with the time it was received. Every counting getter first calls
 * resolveTime, which rebuilds hours, minutes, seconds, injury seconds and milliseconds in a way
 * that depends on the sport. Those values are recalculated at most once per 500 ms. When no feed
 * update has arrived for over two hours, the clock stops and reads zero.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.ContestStatus
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball

import java.util.Calendar
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

internal class FishnetCountingContestTime(
    private val timeProvider: AccurateTimeProvider,
    private val sport: Sport<*, *, *, *, *>
) : CountingContestTime {
    override var startedTime: Calendar? = null
    override var endedTime: Calendar? = null
    private var secondsPlayed: Int? = null
    private var secondsRemaining: Int? = null
    private var isTimeRunning = false
    var contestStatus: ContestStatus? = null
    private var running = false

    private var hours: Int = 0
    private var millis: Long = 0
    private var minutes: Int = 0
    private var seconds: Int = 0
    private var injurySeconds: Int = 0

    /**
     * Two hours, that is 7,200,000 ms; past this gap since the last feed update, resolveTime stops
     * the clock instead of extrapolating.
     */
    private val maxMillisWithoutUpdate = 60L * 60L * 2L * 1000L
    private var lastCalculation = 0L
    private val minMillisToUpdate = 500

    /**
     * Set at construction, so a clock that has never had a feed update extrapolates from the
     * moment it was created.
     */
    private var lastFeedUpdate = timeProvider.getAccurateTime().time
    /**
     * Epoch millis on the same clock as the provider; soccer falls back to it only when
     * secondsPlayed is null.
     */
    private var periodStartTime: Long? = null //user time

    /**
     * Only the Soccer branch of resolveTime reads this, so the NotImplementedError for other
     * sports is raised only when the sport is Soccer's pattern-matched case and the value somehow
     * differs; Handball and IceHockey values are defined but never read here.
     */
    private val timeInfo: MatchTimeInfo by lazy {
        // Each entry holds the regulation periods completed, the extra periods completed, and
        // whether the clock runs in that status; for example SECOND_EXTRA (2, 1, true) gives a
        // base of 2*45 + 1*15 = 105 minutes for soccer.
        val halftimePeriodInfo = lazy {
            mapOf(
                MatchStatusType.FIRST_HALF to PeriodTimeInfo(0, 0, true),
                MatchStatusType.HALFTIME to PeriodTimeInfo(1, 0, false),
                MatchStatusType.SECOND_HALF to PeriodTimeInfo(1, 0, true),
                MatchStatusType.AWAITING_EXTRA_TIME to PeriodTimeInfo(2, 0, false),
                MatchStatusType.FIRST_EXTRA to PeriodTimeInfo(2, 0, true),
                MatchStatusType.EXTRA_TIME_HALFTIME to PeriodTimeInfo(2, 1, false),
                MatchStatusType.SECOND_EXTRA to PeriodTimeInfo(2, 1, true),
                MatchStatusType.AWAITING_PENALTIES to PeriodTimeInfo(2, 2, false),
                MatchStatusType.PENALTIES to PeriodTimeInfo(2, 2, false),
            )
        }

        when (sport) {
            Soccer -> MatchTimeInfo(45, 15, halftimePeriodInfo.value)
            Handball -> MatchTimeInfo(30, 5, halftimePeriodInfo.value)
            IceHockey -> MatchTimeInfo(20, 17, periods = null)
            else -> throw NotImplementedError("Unsupported sport: Time info not available for sport $sport")
        }
    }

    private fun resolveTime() {
        val currentTime = timeProvider.getAccurateTime().time

        // Taking the absolute value also skips the update when the provider's time moves
        // backwards; in either case the previous results are kept.
        if (abs(currentTime - lastCalculation) < minMillisToUpdate) {
            //too quick switch do nothing
            return
        }

        // Every field is reset first, so any field a branch leaves unset reads zero; for example
        // Basketball with a null secondsRemaining yields 0 everywhere.
        millis = 0
        hours = 0
        minutes = 0
        seconds = 0
        injurySeconds = 0

        val timePassed = currentTime - lastFeedUpdate //time elapsed since last update fome feed
        if (timePassed > maxMillisWithoutUpdate) {
            isTimeRunning = false
            return
        }

        // Integer division truncates, so 1999 ms counts as 1 second.
        val uiTimePassedSeconds = (timePassed / 1000).toInt()
        val periodStartTimeUserMillis = periodStartTime
        val uiTimePeriodSeconds = if (periodStartTimeUserMillis != null) {
            ((currentTime - periodStartTimeUserMillis) / 1000).toInt()
        } else 0

        when (sport) {
            Soccer -> {
                val matchStatus = contestStatus as? MatchStatus
                val periodInfo = matchStatus?.let { timeInfo.periods?.get(it.type) }
                if (periodInfo != null) {
                    // isActiveTime comes from the period table, not from the feed's isTimeRunning
                    // flag.
                    val (completedPeriods, completedExtras, isActiveTime) = periodInfo
                    val minPlayTime =
                        completedPeriods * timeInfo.periodLengthMins + completedExtras * timeInfo.extraLengthMins
                    // secondsPlayed is total match time; subtracting the base gives time within
                    // the current period. For SECOND_HALF with 3000 played and 10 s elapsed: 3000
                    // - 2700 + 10 = 310, which is 5 min 10 s, so the minutes total is 50.
                    var clockSeconds =
                        secondsPlayed?.let { it - minPlayTime * 60 + uiTimePassedSeconds } ?: uiTimePeriodSeconds
                    var clockMinutes = clockSeconds / 60
                    clockSeconds = clockSeconds % 60

                    var injuryMin: Int? = null
                    var injurySeconds = 0
                    if (isActiveTime) {
                        // FIRST_EXTRA has zero completed extras, so it has to be checked by name
                        // to count as extra time.
                        val inExtra = completedExtras > 0 || matchStatus?.type == MatchStatusType.FIRST_EXTRA
                        // Overflow past the period length becomes injury time. For a FIRST_HALF
                        // clock of 47:20, injuryMin is 45 and injurySeconds is 20 + 2*60 = 140,
                        // and the clock is held at 45:00.
                        if (!inExtra && clockMinutes >= timeInfo.periodLengthMins) {
                            injuryMin = timeInfo.periodLengthMins
                        } else if (inExtra && clockMinutes >= timeInfo.extraLengthMins) {
                            injuryMin = timeInfo.extraLengthMins
                        }
                        if (injuryMin != null) injurySeconds =
                            clockSeconds + (clockMinutes - injuryMin) * 60
                        clockMinutes = injuryMin ?: clockMinutes
                        clockSeconds = if (injuryMin != null) 0 else clockSeconds
                    } else {
                        // outside a running period the clock stays at the completed periods' length
                        clockMinutes = 0
                        clockSeconds = 0
                    }

                    val minTotal = minPlayTime + clockMinutes
                    this.minutes = minTotal
                    this.seconds = clockSeconds
                    this.injurySeconds = injurySeconds
                    // hours is always 0 here, and injury seconds are added on top of the capped
                    // clock.
                    this.millis =
                        (hours * 3600L * 1000L) + (minutes * 60L * 1000L) + (seconds * 1000L) + (injurySeconds * 1000L)
                }
            }

            Basketball, IceHockey -> {
                secondsRemaining?.let {
                    var remain = it
                    // Remaining time counts down only while the feed says the clock runs, and it
                    // is clamped at zero. Example: 600 remaining with 15 s elapsed gives 585,
                    // which displays as 9:45.
                    if (isTimeRunning && uiTimePassedSeconds > 0) {
                        remain = max(it - uiTimePassedSeconds, 0)
                    }
                    minutes = floor(remain / 60.0).toInt()
                    seconds = remain - minutes * 60
                    // Unlike the countdown, the played-time millis are extrapolated whatever the
                    // running flag says, and are set only when secondsPlayed is known.
                    secondsPlayed?.let { sec ->
                        millis = (sec + uiTimePassedSeconds) * 1000L
                    }
                }
            }

            Handball -> {
                // This is null unless both played and remaining are known, and in that case no cap
                // applies.
                val totalSeconds = secondsPlayed?.let { sec ->
                    secondsRemaining?.let { remain -> sec + remain }
                }

                val seconds = secondsPlayed?.let { sec ->
                    val addedSeconds =
                        if (isTimeRunning && uiTimePassedSeconds > 0) uiTimePassedSeconds else 0
                    val played = sec + addedSeconds
                    // Example: 1790 played, 10 remaining and 20 s elapsed gives 1810, which is
                    // capped at 1800.
                    min(played, totalSeconds ?: played)
                } ?: startedTime.let { start ->
                    val startTime = start?.time?.time ?: currentTime
                    ((currentTime - startTime) / 1000).toInt()
                }

                minutes = floor(seconds / 60.0).toInt()
                this.seconds = seconds - minutes * 60
                millis = seconds * 1000L
            }

            Tennis, Volleyball -> {
                val seconds = secondsPlayed?.let { sec ->
                    sec + uiTimePassedSeconds
                } ?: startedTime.let { start ->
                    val startTime = start?.time?.time ?: currentTime
                    ((currentTime - startTime) / 1000).toInt()
                }
                // Hours wrap at 24, and the seconds field is never set for these sports, so it
                // stays 0.
                hours = seconds / 3600 % 24
                minutes = seconds / 60 % 60
                millis = seconds * 1000L
            }

            else -> {
                // Covers every other sport, FormulaOne included, using wall-clock time since the
                // start with each unit taken modulo its range.
                startedTime?.time?.let { date ->
                    val diff = currentTime - date.time
                    hours = ((diff / 3600000) % 24).toInt()
                    minutes = ((diff / 60000) % 60).toInt()
                    seconds = ((diff / 1000) % 60).toInt()
                }
                millis =
                    (hours * 3600L * 1000L) + (minutes * 60L * 1000L) + (seconds * 1000L)
            }
        }
        // The provider is read again rather than reusing currentTime, so the 500 ms window starts
        // after the calculation.
        lastCalculation = timeProvider.getAccurateTime().time
    }

    override val countingHours: Int get() {
        resolveTime()
        return hours
    }

    override val countingInjurySeconds: Int get() {
        resolveTime()
        return injurySeconds
    }

    override val countingMinutes: Int get() {
        resolveTime()
        return minutes
    }

    override val countingSeconds: Int get() {
        resolveTime()
        return seconds
    }

    override val countingString: String get() {
        resolveTime()
        val countingString: String
        // Without a start time this placeholder is returned even if feed data exists.
        if (startedTime == null) return "--:--"

        when (sport) {
            Tennis -> {
                countingString = String.format("%02d:%02d", hours, minutes)
            }

            Soccer -> {
                countingString = if (injurySeconds > 0) {
                    val mins = injurySeconds / 60
                    val secs = injurySeconds % 60
                    // Example: minutes 45, seconds 0 and injury 140 give "45:00 (+02:20)".
                    String.format("%02d:%02d (+%02d:%02d)", minutes, seconds, mins, secs)
                } else {
                    String.format("%02d:%02d", minutes, seconds)
                }
            }

            FormulaOne -> {
                countingString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }

            else -> {
                countingString = String.format("%02d:%02d", minutes, seconds)
            }
        }
        return countingString
    }

    override val milliseconds: Long get() {
        resolveTime()
        return millis
    }

    /**
     * This does not call resolveTime, so the stale-feed stop only shows here after some counting
     * getter has run.
     */
    override val isRunning: Boolean get() {
        return isTimeRunning
    }

    /**
     * startedTime and endedTime are copied even when they are null. The feed fields are copied
     * only from another FishnetCountingContestTime, and so is lastFeedUpdate, so extrapolation
     * continues from the source's receipt time rather than from now.
     */
    internal fun merge(time: CountingContestTime?) {
        time?.apply {
            this@FishnetCountingContestTime.startedTime = this.startedTime
            this@FishnetCountingContestTime.endedTime = this.endedTime
            if (this is FishnetCountingContestTime) {
                this@FishnetCountingContestTime.secondsPlayed = this.secondsPlayed
                this@FishnetCountingContestTime.secondsRemaining = this.secondsRemaining
                this@FishnetCountingContestTime.isTimeRunning = this.isTimeRunning
                this@FishnetCountingContestTime.contestStatus = this.contestStatus
                this@FishnetCountingContestTime.lastFeedUpdate = this.lastFeedUpdate
                this@FishnetCountingContestTime.periodStartTime = this.periodStartTime
            }
        }
    }

    fun setRunning(isRunning: Boolean) {
        this.running = isRunning
    }

    /**
     * Stamps lastFeedUpdate with the current time, so extrapolation restarts from this call.
     */
    fun updateFeedTime(
        secondsPlayed: Int?,
        secondsRemaining: Int?,
        periodStartTime: Long?,
        isTimeRunning: Boolean
    ) {
        this.secondsPlayed = secondsPlayed
        this.secondsRemaining = secondsRemaining
        this.periodStartTime = periodStartTime
        this.isTimeRunning = isTimeRunning
        this.lastFeedUpdate = timeProvider.getAccurateTime().time
    }


    /**
     * Lengths are in minutes; periods is null where no status table applies, as for IceHockey.
     */
    data class MatchTimeInfo(
        val periodLengthMins: Int,
        val extraLengthMins: Int,
        val periods: Map<MatchStatusType, PeriodTimeInfo>?
    )

    /**
     * Component order matters: resolveTime destructures these positionally as completed periods,
     * completed extras and active time.
     */
    data class PeriodTimeInfo(
        val previousPeriods: Int,
        val previousExtras: Int,
        val isTimeRunning: Boolean,
    )
}
