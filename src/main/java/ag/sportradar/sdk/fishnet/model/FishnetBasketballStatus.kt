/*
 * Tells which phase of a basketball game a match status denotes. Each flag is computed once from
 * the type at construction and returned by its method, while type, id and name go to
 * FishnetMatchStatus; the break flag alone comes from a shared grouping.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchStatus

class FishnetBasketballStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(
    type, id, name
), BasketballMatchStatus {

    /**
     * Halftime has its own constant and flag; whether it also counts as a break is decided by
     * breakStatuses, not here.
     */
    private val isHalftime = type == MatchStatusType.HALFTIME
    private val isFirstQuarter = type == MatchStatusType.FIRST_QUARTER
    private val isSecondQuarter = type == MatchStatusType.SECOND_QUARTER
    private val isThirdQuarter = type == MatchStatusType.THIRD_QUARTER
    private val isFourthQuarter = type == MatchStatusType.FOURTH_QUARTER
    /**
     * True for AWAITING_EXTRA_TIME only; OVERTIME is tested by its own flag.
     */
    private val isWaitingExtraTime = type == MatchStatusType.AWAITING_EXTRA_TIME
    private val isOvertime = type == MatchStatusType.OVERTIME
    /**
     * The lookup gives null for a type missing from breakStatuses and the elvis turns that into
     * false; the map is read once, so later changes never reach an existing status.
     */
    private val isBreak = StatusGroupings.breakStatuses[type] ?: false
    private val isFirstBreak = type == MatchStatusType.FIRST_BREAK
    private val isSecondBreak = type == MatchStatusType.SECOND_BREAK
    private val isThirdBreak = type == MatchStatusType.THIRD_BREAK
    private val isFourthBreak = type == MatchStatusType.FOURTH_BREAK

    override fun isBreak(): Boolean {
        return isBreak
    }

    override fun isFirstBreak(): Boolean {
        return isFirstBreak
    }

    override fun isFirstQuarter(): Boolean {
        return isFirstQuarter
    }

    override fun isFourthBreak(): Boolean {
        return isFourthBreak
    }

    override fun isFourthQuarter(): Boolean {
        return isFourthQuarter
    }

    override fun isHalftime(): Boolean {
        return isHalftime
    }

    override fun isOvertime(): Boolean {
        return isOvertime
    }

    override fun isSecondBreak(): Boolean {
        return isSecondBreak
    }

    override fun isSecondQuarter(): Boolean {
        return isSecondQuarter
    }

    override fun isThirdBreak(): Boolean {
        return isThirdBreak
    }

    override fun isThirdQuarter(): Boolean {
        return isThirdQuarter
    }

    override fun isWaitingExtraTime(): Boolean {
        return isWaitingExtraTime
    }
}
