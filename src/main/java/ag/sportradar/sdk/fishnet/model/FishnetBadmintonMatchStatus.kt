/*
 * Turns a shared MatchStatusType into badminton game and break flags, each computed once at
 * construction, while type, id and name are handed unchanged to FishnetMatchStatus.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchStatus

class FishnetBadmintonMatchStatus(type: MatchStatusType, id: Long, name: String) :
    FishnetMatchStatus(type, id, name), BadmintonMatchStatus {
    /**
     * The game flags test the SET members of MatchStatusType, so a status built with FIRST_SET
     * reports isFirstGame true and the other two game flags false.
     */
    override val isFirstGame: Boolean = type == MatchStatusType.FIRST_SET
    override val isSecondGame: Boolean = type == MatchStatusType.SECOND_SET
    override val isThirdGame: Boolean = type == MatchStatusType.THIRD_SET
    /**
     * A table lookup replaces a single comparison here; a type missing from
     * StatusGroupings.breakStatuses counts as no break.
     */
    override val isBreak: Boolean = StatusGroupings.breakStatuses[type] ?: false
    override val isFirstBreak: Boolean = type == MatchStatusType.FIRST_BREAK
    override val isSecondBreak: Boolean = type == MatchStatusType.SECOND_BREAK
    override val isThirdBreak: Boolean = type == MatchStatusType.THIRD_BREAK
    override val isFourthBreak: Boolean = type == MatchStatusType.FOURTH_BREAK
}
