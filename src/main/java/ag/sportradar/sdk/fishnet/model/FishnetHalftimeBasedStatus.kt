/*
 * Match status for halftime-based sports that forwards type, timestamp and name to the shared
 * status base and serves as both the match status and the period status. Every flag is computed
 * once from the type at construction, and each override only returns its flag, so a built status
 * never changes its answers.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus

open class FishnetHalftimeBasedStatus(
    type: MatchStatusType,
    timestamp: Long,
    name: String,
) : FishnetMatchStatus(type, timestamp, name),
    HalftimeBasedPeriodStatus,
    HalftimeBasedStatus {
    private val isFirstHalf = type == MatchStatusType.FIRST_HALF
    private val isSecondHalf = type == MatchStatusType.SECOND_HALF
    private val isHalftime = type == MatchStatusType.HALFTIME
    private val isWaitingExtraTime = type == MatchStatusType.AWAITING_EXTRA_TIME
    private val isExtraTimeHalftime = type == MatchStatusType.EXTRA_TIME_HALFTIME
    /**
     * Two waiting-for-penalties types count here, so the ice-hockey variant reads the same as the
     * general one.
     */
    private val isWaitingPenalties = (type == MatchStatusType.AWAITING_PENALTIES ||
            type == MatchStatusType.AWAITING_PENALTIES_ICE_HOCKEY)
    private val isFirstExtraTime = type == MatchStatusType.FIRST_EXTRA
    private val isSecondExtraTime = type == MatchStatusType.SECOND_EXTRA
    /**
     * Three separate penalty types collapse into this single flag.
     */
    private val isPenalties = type in listOf(
        MatchStatusType.PENALTIES, MatchStatusType.PENALTIES_NOT_SOCCER,
        MatchStatusType.PENALTIES_ICE_HOCKEY
    )
    /**
     * Extra time covers both extra periods and OVERTIME, so a FIRST_EXTRA status reports
     * isExtraTime and isFirstExtraTime together, while OVERTIME reports only isExtraTime.
     * EXTRA_TIME_HALFTIME is not included and sets only its own flag.
     */
    private val isExtraTime = type in listOf(
        MatchStatusType.FIRST_EXTRA,
        MatchStatusType.SECOND_EXTRA,
        MatchStatusType.OVERTIME
    )

    override fun isExtraTime() = isExtraTime
    override fun isExtraTimeHalftime() = isExtraTimeHalftime
    override fun isFirstExtraTime() = isFirstExtraTime
    override fun isFirstHalf() = isFirstHalf
    override fun isHalftime() = isHalftime
    override fun isPenalties() = isPenalties
    override fun isSecondExtraTime() = isSecondExtraTime
    override fun isSecondHalf() = isSecondHalf
    override fun isWaitingExtraTime() = isWaitingExtraTime
    override fun isWaitingPenalties() = isWaitingPenalties
}
