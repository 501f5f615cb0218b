/*
 * Extends the ranking season details for futsal. It adds nullable leader lists for goals, own
 * goals, assists and cards, each entry pairing a team, a player and that player's statistics, plus
 * a map of statistics per player.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface FutsalSeasonDetails : RankingSeasonDetails<FutsalMatch, FutsalTeam> {
    /**
     * Each member may be null, so check it before use.
     */
    val goals: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
    val playerStats: MultiValueMap<FutsalPlayer, FutsalPlayerStatistics>?
}
