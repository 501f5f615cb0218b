/*
 * Extends the ranking season details for floorball. It adds leader lists for goals, own goals,
 * assists and cards, each entry pairing a team, a player and that player's statistics. It also
 * adds a map of statistics per player.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface FloorballSeasonDetails : RankingSeasonDetails<FloorballMatch, FloorballTeam> {
    /**
     * Every member is nullable, so check each list and the map separately.
     */
    val goals: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
    val playerStats: MultiValueMap<FloorballPlayer, FloorballPlayerStatistics>?
}
