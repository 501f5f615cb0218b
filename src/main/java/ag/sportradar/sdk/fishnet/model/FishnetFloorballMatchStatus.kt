/*
 * Adds floorball break flags to the generic match status, each computed once from type in the
 * constructor.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchStatus

internal class FishnetFloorballMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), FloorballMatchStatus {

    /**
     * A type missing from breakStatuses counts as no break, so the flag is false rather than null.
     */
    override val isBreak: Boolean = StatusGroupings.breakStatuses[type] ?: false
    override val isFirstBreak: Boolean = type === MatchStatusType.FIRST_BREAK
    override val isSecondBreak: Boolean = type === MatchStatusType.SECOND_BREAK
    override val isThirdBreak: Boolean = type === MatchStatusType.THIRD_BREAK
    override val isFourthBreak: Boolean = type === MatchStatusType.FOURTH_BREAK
}
