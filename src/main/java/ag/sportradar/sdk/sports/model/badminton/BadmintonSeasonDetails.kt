/*
 * Extends ranking season details with an optional card list and per-player badminton statistics.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface BadmintonSeasonDetails : RankingSeasonDetails<BadmintonMatch, BadmintonTeam> {
    /**
     * Nullable list of PlayerTeamSeasonStats, so callers must check for null before iterating.
     */
    val cards: List<PlayerTeamSeasonStats<BadmintonTeam, BadmintonPlayer, BadmintonPlayerStatistics>>?
    val playerStats: MultiValueMap<BadmintonPlayer, BadmintonPlayerStatistics>?
}
