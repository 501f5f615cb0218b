/*
 * Extends ranking season details for baseball with per-player and per-team statistics. Both are
 * nullable and must be checked before use.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.util.MultiValueMap

interface BaseballSeasonDetails : RankingSeasonDetails<BaseballMatch, BaseballTeam> {
    val playerStats: MultiValueMap<BaseballPlayer, BaseballPlayerStatistics>?
    val teamStatistics: Map<BaseballTeam, List<BaseballTeamStatistics>>?
}
