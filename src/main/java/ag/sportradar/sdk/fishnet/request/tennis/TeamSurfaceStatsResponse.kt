/*
 * Holds tennis surface statistics for singles, doubles and mixed play as nullable maps keyed by
 * Int, then grouped by TennisGround, plus a matching nullable Int-to-Int ranking map per play
 * type.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics

data class TeamSurfaceStatsResponse(
    val singles: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?,
    val doubles: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?,
    val mixed: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>?,
    val singlesRanking: Map<Int, Int>?,
    val doublesRanking: Map<Int, Int>?,
    val mixedRanking: Map<Int, Int>?
) : Response()
