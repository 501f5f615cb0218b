/*
 * Turns a generic match status type into field hockey flags for periods, breaks, overtime and
 * penalties, on top of FishnetMatchStatus. Every flag is computed once in the constructor from
 * type, so a status object never changes its answers.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchStatus

internal class FishnetFieldHockeyMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), FieldHockeyMatchStatus {
    /**
     * Period flags compare the enum by identity; the four constants differ, so at most one period
     * flag is true for any type.
     */
    override val isFirstPeriod: Boolean = type === MatchStatusType.FIRST_PERIOD
    override val isSecondPeriod: Boolean = type === MatchStatusType.SECOND_PERIOD
    override val isThirdPeriod: Boolean = type === MatchStatusType.THIRD_PERIOD
    override val isFourthPeriod: Boolean = type === MatchStatusType.FOURTH_PERIOD

    /**
     * isBreak comes from the breakStatuses lookup rather than a comparison, and a type missing
     * from that map counts as false.
     */
    override val isBreak: Boolean = StatusGroupings.breakStatuses[type] ?: false
    override val isFirstBreak: Boolean = type === MatchStatusType.FIRST_BREAK
    override val isSecondBreak: Boolean = type === MatchStatusType.SECOND_BREAK
    override val isThirdBreak: Boolean = type === MatchStatusType.THIRD_BREAK
    override val isFourthBreak: Boolean = type === MatchStatusType.FOURTH_BREAK

    override val isOvertime: Boolean = type === MatchStatusType.OVERTIME
    override val isAfterPenalties: Boolean = type === MatchStatusType.AFTER_PENALTIES
}
