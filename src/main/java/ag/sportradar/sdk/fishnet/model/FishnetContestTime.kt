/*
 * Derives a contest time from raw minutes and seconds: negative minute codes mark a match phase,
 * and non-negative values are clock time.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.ContestTime
import ag.sportradar.sdk.core.model.ContestTimeType

/**
 * @suppress
 */
internal class FishnetContestTime(
        rawMinutes: Int?,
        rawSeconds: Int?,
        override val injuryTime: Int,
) : ContestTime {

    /**
     * Null minutes, or a negative value outside -2 to -5, give a null type, while 12 gives
     * Regular.
     */
    override val timeType by lazy {
        rawMinutes?.let {
            when (it) {
                -2 -> ContestTimeType.BeforeKickoff
                -3 -> ContestTimeType.DuringHalftime
                -4 -> ContestTimeType.AfterMatchEnd
                -5 -> ContestTimeType.OnBench
                in 0..Int.MAX_VALUE -> ContestTimeType.Regular
                else -> null
            }
        }
    }
    /**
     * A phase code such as -3 leaves minutes null.
     */
    override val minutes by lazy {
        rawMinutes.takeIf { it != null && it >= 0 }
    }
    override val seconds by lazy {
        rawSeconds.takeIf { it != null  && it >= 0}
    }
}
