/*
 * A contest clock: optional start and end times, a running flag and the elapsed time in several
 * units.
 */
package ag.sportradar.sdk.core.model

import java.util.Calendar

interface CountingContestTime {
    val startedTime: Calendar?

    val endedTime: Calendar?

    val isRunning: Boolean

    val milliseconds: Long

    val countingString: String

    val countingInjurySeconds: Int

    val countingSeconds: Int

    val countingMinutes: Int

    val countingHours: Int
}
