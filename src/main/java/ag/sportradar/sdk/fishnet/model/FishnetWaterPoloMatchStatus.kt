/*
 * Turns a generic MatchStatusType into water polo status flags. Each flag is computed once at
 * construction from the type and never changes afterwards.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatus

internal class FishnetWaterPoloMatchStatus(type: MatchStatusType, timestamp: Long, name: String) :
    FishnetMatchStatus(type, timestamp, name), WaterPoloMatchStatus {
    override val isHalftime: Boolean = type == MatchStatusType.HALFTIME
    /**
     * Water polo quarters map onto the generic FIRST_PERIOD through FOURTH_PERIOD types, so
     * FIRST_PERIOD gives isFirstQuarter true.
     */
    override val isFirstQuarter: Boolean = type == MatchStatusType.FIRST_PERIOD
    override val isSecondQuarter: Boolean = type == MatchStatusType.SECOND_PERIOD
    override val isThirdQuarter: Boolean = type == MatchStatusType.THIRD_PERIOD
    override val isFourthQuarter: Boolean = type == MatchStatusType.FOURTH_PERIOD
    override val isAfterPenalties: Boolean = type == MatchStatusType.AFTER_PENALTIES
    /**
     * Comes from the StatusGroupings.breakStatuses map rather than from the four break flags
     * below: a type missing from the map gives false.
     */
    override val isBreak: Boolean = StatusGroupings.breakStatuses[type] ?: false
    override val isFirstBreak: Boolean = type == MatchStatusType.FIRST_BREAK
    override val isSecondBreak: Boolean = type == MatchStatusType.SECOND_BREAK
    override val isThirdBreak: Boolean = type == MatchStatusType.THIRD_BREAK
    override val isFourthBreak: Boolean = type == MatchStatusType.FOURTH_BREAK
}
