/*
 * Adds set checks to FishnetMatchStatus for beach volley by comparing the status type once, at
 * construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchStatus

class FishnetBeachVolleyMatchStatus(type: MatchStatusType, statusId: Long, name: String) :
    FishnetMatchStatus(type, statusId, name), BeachVolleyMatchStatus {

    /**
     * Only the matching flag is true: SECOND_SET gives isSecondSet, and any other type leaves all
     * three false.
     */
    private val isFirstSet = type == MatchStatusType.FIRST_SET
    private val isSecondSet = type == MatchStatusType.SECOND_SET
    private val isThirdSet = type == MatchStatusType.THIRD_SET

    override fun isFirstSet() = isFirstSet
    override fun isSecondSet() = isSecondSet
    override fun isThirdSet() = isThirdSet
}
