/*
 * Extends ranking season details for basketball with an assists list, per-player statistics and
 * per-team statistics. All three are nullable.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface BasketballSeasonDetails : RankingSeasonDetails<BasketballMatch, BasketballTeam> {
    /**
     * Entries are typed by basketball team, player and player statistics.
     */
    val assists: List<PlayerTeamSeasonStats<BasketballTeam, BasketballPlayer, BasketballPlayerStatistics>>?
    val playerStats: MultiValueMap<BasketballPlayer, BasketballPlayerStatistics>?
    val teamStatistics: Map<BasketballTeam, List<BasketballTeamStatistics>>?
}
