/*
 * Tennis match status whose flags are each fixed at construction by comparing the given type with
 * one MatchStatusType constant; since the constants differ, at most one flag is true per instance.
 * The base status receives the same type, id and name.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatus

internal class FishnetTennisMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), TennisMatchStatus {
    override val isFirstSet: Boolean = type == MatchStatusType.FIRST_SET
    override val isSecondSet: Boolean = type == MatchStatusType.SECOND_SET
    override val isThirdSet: Boolean = type == MatchStatusType.THIRD_SET
    override val isFourthSet: Boolean = type == MatchStatusType.FOURTH_SET
    override val isFifthSet: Boolean = type == MatchStatusType.FIFTH_SET
    override val isWalkoverPlayer1: Boolean = type == MatchStatusType.WALKOVER_PLAYER1_WON
    override val isWalkoverPlayer2: Boolean = type == MatchStatusType.WALKOVER_PLAYER2_WON
    /**
     * True only for the generic WALKOVER type; a walkover won by a named player sets one of the
     * two flags above instead.
     */
    override val isWalkover: Boolean = type == MatchStatusType.WALKOVER
    override val isRetired: Boolean = type == MatchStatusType.RETIRED
}
