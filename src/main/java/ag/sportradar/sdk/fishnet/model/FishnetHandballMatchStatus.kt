package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.handball.HandballMatchStatus

/**
 * Handball is played in halves, so its status is a halftime-based one.
 */
class FishnetHandballMatchStatus(type: MatchStatusType, id: Long, name: String) :
    FishnetHalftimeBasedStatus(type, id, name), HandballMatchStatus
