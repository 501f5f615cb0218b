/*
 * Water polo season details with rankings. They add nullable lists of goals, own goals, assists
 * and cards, each list holding season stats typed to team, player and player statistics, and a
 * nullable map holding several statistics per player.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface WaterPoloSeasonDetails : RankingSeasonDetails<WaterPoloMatch, WaterPoloTeam> {
    val goals: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
    val playerStats: MultiValueMap<WaterPoloPlayer, WaterPoloPlayerStatistics>?
}
