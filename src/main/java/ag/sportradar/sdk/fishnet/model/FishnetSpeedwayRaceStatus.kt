/*
 * Speedway race status that adds quarter flags to FishnetMatchStatus, which receives the type,
 * timestamp and name unchanged. Each flag is a single comparison of type, fixed at construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceStatus

internal class FishnetSpeedwayRaceStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
) : FishnetMatchStatus(type, timestamp, name), SpeedwayRaceStatus {
    /**
     * At most one of these four flags is true, and any other MatchStatusType leaves all four
     * false.
     */
    override val isFirstQuarter: Boolean = type == MatchStatusType.FIRST_QUARTER
    override val isSecondQuarter: Boolean = type == MatchStatusType.SECOND_QUARTER
    override val isThirdQuarter: Boolean = type == MatchStatusType.THIRD_QUARTER
    override val isFourthQuarter: Boolean = type == MatchStatusType.FOURTH_QUARTER
}
