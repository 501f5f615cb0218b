/*
 * Volleyball season details with rankings, adding a nullable list of card stats typed to team,
 * player and player statistics, and a nullable map holding several statistics per player.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface VolleyballSeasonDetails : RankingSeasonDetails<VolleyballMatch, VolleyballTeam> {
    val cards: List<PlayerTeamSeasonStats<VolleyballTeam, VolleyballPlayer, VolleyballPlayerStatistics>>?
    val playerStats: MultiValueMap<VolleyballPlayer, VolleyballPlayerStatistics>?
}
