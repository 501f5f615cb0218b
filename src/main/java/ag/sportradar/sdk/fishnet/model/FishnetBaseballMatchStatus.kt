/*
 * Turns a shared MatchStatusType into baseball inning flags computed once at construction; because
 * the class is both a match status and a period status, one object can serve either role.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchStatus
import ag.sportradar.sdk.sports.model.baseball.BaseballPeriodStatus

class FishnetBaseballMatchStatus(type: MatchStatusType, id: Long, name: String) :
    FishnetMatchStatus(type, id, name), BaseballMatchStatus, BaseballPeriodStatus {
    /**
     * Innings map onto the numbered PERIOD members in order, so SEVENTH_PERIOD makes
     * isSeventhInning true; non-period types leave every inning flag false.
     */
    override val isFirstInning: Boolean = type == MatchStatusType.FIRST_PERIOD
    override val isSecondInning: Boolean = type == MatchStatusType.SECOND_PERIOD
    override val isThirdInning: Boolean = type == MatchStatusType.THIRD_PERIOD
    override val isFourthInning: Boolean = type == MatchStatusType.FOURTH_PERIOD
    override val isFifthInning: Boolean = type == MatchStatusType.FIFTH_PERIOD
    override val isSixthInning: Boolean = type == MatchStatusType.SIXTH_PERIOD
    override val isSeventhInning: Boolean = type == MatchStatusType.SEVENTH_PERIOD
    override val isEighthInning: Boolean = type == MatchStatusType.EIGHTH_PERIOD
    override val isNinthInning: Boolean = type == MatchStatusType.NINTH_PERIOD
    /**
     * Only OVERTIME sets this flag; no inning beyond the ninth has its own flag.
     */
    override val isOvertime: Boolean = type == MatchStatusType.OVERTIME
}
