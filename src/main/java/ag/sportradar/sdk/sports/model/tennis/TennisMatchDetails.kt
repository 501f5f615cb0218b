package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.teammodels.MatchDetails

/**
 * Details of a [TennisMatch]; adds the point-by-point flow to the common match details.
 */
interface TennisMatchDetails : MatchDetails<TennisMatchStatistics, TennisTeam> {

    val pointsFlow: PointFlow<TennisTeam, TennisPointType>?
}
