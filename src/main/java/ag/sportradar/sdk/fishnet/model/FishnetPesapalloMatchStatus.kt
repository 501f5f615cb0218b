/*
 * Adds pesapallo phase flags to a match status, each set from one MatchStatusType: the first,
 * second and third periods stand for the first, second and super inning.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatus

class FishnetPesapalloMatchStatus(type: MatchStatusType, id: Long, name: String)
    : FishnetMatchStatus(type, id, name), PesapalloMatchStatus {

    /**
     * Unlike the lazy flags in the base class, these are computed once at construction.
     */
    override val isFirstInning = type == MatchStatusType.FIRST_PERIOD

    override val isSecondInning = type == MatchStatusType.SECOND_PERIOD

    override val isSuperInning = type == MatchStatusType.THIRD_PERIOD

    override val isRunContest = type == MatchStatusType.RUN_CONTEST
}
