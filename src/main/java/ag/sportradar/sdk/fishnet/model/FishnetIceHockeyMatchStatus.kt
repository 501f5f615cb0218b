/*
 * Turns a generic MatchStatusType into the ice hockey status flags, each computed once at
 * construction. The type, id and name also go to FishnetMatchStatus. Each flag is true only for
 * its single matching type, except isBreak.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatus

class FishnetIceHockeyMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), IceHockeyMatchStatus {

    override val isFirstPeriod: Boolean = type == MatchStatusType.FIRST_PERIOD
    override val isSecondPeriod: Boolean = type == MatchStatusType.SECOND_PERIOD
    override val isThirdPeriod: Boolean = type == MatchStatusType.THIRD_PERIOD
    /**
     * Waiting for ice hockey overtime is signalled by the generic AWAITING_EXTRA_TIME type.
     */
    override val isWaitingOvertime: Boolean = type == MatchStatusType.AWAITING_EXTRA_TIME
    override val isOvertime: Boolean = type == MatchStatusType.OVERTIME
    override val isWaitingPenalties: Boolean =
        type == MatchStatusType.AWAITING_PENALTIES_ICE_HOCKEY
    override val isPenalties: Boolean = type == MatchStatusType.PENALTIES_ICE_HOCKEY
    override val isAfterExtraTime: Boolean = type == MatchStatusType.AFTER_EXTRA_TIME
    override val isAfterPenalties: Boolean = type == MatchStatusType.AFTER_PENALTIES_ICE_HOCKEY

    /**
     * True when StatusGroupings.breakStatuses maps this type to true; a type missing from the map
     * counts as not a break.
     */
    override val isBreak: Boolean = StatusGroupings.breakStatuses[type] ?: false
    override val isFirstBreak: Boolean = type == MatchStatusType.FIRST_BREAK
    override val isSecondBreak: Boolean = type == MatchStatusType.SECOND_BREAK
    override val isThirdBreak: Boolean = type == MatchStatusType.THIRD_BREAK
    override val isFourthBreak: Boolean = type == MatchStatusType.FOURTH_BREAK

}
