/*
 * Volleyball status that serves as both a match status and a period status. Each set flag and the
 * overtime flag is computed once from the status type at construction. Because the type is a
 * single value, at most one flag is true, and all of them are false for any other type.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPeriodStatus

internal class FishnetVolleyballMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), VolleyballMatchStatus, VolleyballPeriodStatus {
    /**
     * These are fixed at construction, and each getter below simply returns its matching flag.
     */
    private val isFirstSet = type == MatchStatusType.FIRST_SET
    private val isSecondSet = type == MatchStatusType.SECOND_SET
    private val isThirdSet = type == MatchStatusType.THIRD_SET
    private val isFourthSet = type == MatchStatusType.FOURTH_SET
    private val isFifthSet = type == MatchStatusType.FIFTH_SET
    private val isOvertime = type == MatchStatusType.OVERTIME

    override fun isFifthSet(): Boolean {
        return isFifthSet
    }

    override fun isFirstSet(): Boolean {
        return isFirstSet
    }

    override fun isFourthSet(): Boolean {
        return isFourthSet
    }

    override fun isOvertime(): Boolean {
        return isOvertime
    }

    override fun isSecondSet(): Boolean {
        return isSecondSet
    }

    override fun isThirdSet(): Boolean {
        return isThirdSet
    }
}
