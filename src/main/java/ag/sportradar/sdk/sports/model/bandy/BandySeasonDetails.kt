/*
 * Extends ranking season details for bandy with season leader lists, per-player statistics and
 * per-team statistics. Every added property is nullable, so a reader must handle each missing
 * section on its own.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface BandySeasonDetails : RankingSeasonDetails<BandyMatch, BandyTeam> {
    /**
     * Each entry is typed by bandy team, player and player statistics, and goals, ownGoals,
     * assists and cards all share that element type.
     */
    val goals: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
    val playerStats: MultiValueMap<BandyPlayer, BandyPlayerStatistics>?
    val teamStatistics: Map<BandyTeam, List<BandyTeamStatistics>>?
}
