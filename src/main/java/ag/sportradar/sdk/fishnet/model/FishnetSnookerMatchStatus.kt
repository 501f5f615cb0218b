package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchStatus

/**
 * Snooker status; the same type also stands for the period (frame) statuses.
 */
class FishnetSnookerMatchStatus(type: MatchStatusType, id: Long, name: String) :
    FishnetMatchStatus(type, id, name), SnookerMatchStatus
