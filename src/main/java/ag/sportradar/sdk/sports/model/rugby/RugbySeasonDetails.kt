/*
 * Adds two nullable fields to ranking season details for Rugby: a list of per-player team season
 * stats and a multi-value map from player to statistics.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface RugbySeasonDetails : RankingSeasonDetails<RugbyMatch, RugbyTeam> {
    /**
     * Each list item ties a RugbyTeam and a RugbyPlayer to RugbyPlayerStatistics, and null means
     * the field was not filled.
     */
    val cards: List<PlayerTeamSeasonStats<RugbyTeam, RugbyPlayer, RugbyPlayerStatistics>>?
    val playerStats: MultiValueMap<RugbyPlayer, RugbyPlayerStatistics>?
}
