/*
 * Squash match status whose five set flags are derived once, from the status type, when the object
 * is built.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.squash.SquashMatchStatus

class FishnetSquashMatchStatus(type: MatchStatusType, index: Long, name: String) :
    FishnetMatchStatus(type, index, name), SquashMatchStatus {

    /**
     * Each flag is a single equality test. For example, a status of type THIRD_SET yields only
     * isThirdSet true, and any non-set type leaves all five false.
     */
    override val isFirstSet: Boolean = type == MatchStatusType.FIRST_SET
    override val isSecondSet: Boolean = type == MatchStatusType.SECOND_SET
    override val isThirdSet: Boolean = type == MatchStatusType.THIRD_SET
    override val isFourthSet: Boolean = type == MatchStatusType.FOURTH_SET
    override val isFifthSet: Boolean = type == MatchStatusType.FIFTH_SET
}
