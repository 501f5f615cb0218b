/*
 * Extends ranking season details with optional Aussie rules goal, own goal, assist and card lists,
 * plus a per-player statistics map.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface AussieRulesSeasonDetails : RankingSeasonDetails<AussieRulesMatch, AussieRulesTeam> {
    /**
     * Each entry carries the team, player and statistics types, and every list is nullable, so
     * null and empty need separate handling.
     */
    val goals: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
    val playerStats: MultiValueMap<AussieRulesPlayer, AussieRulesPlayerStatistics>?
}
