/*
 * Ranking season details for squash, plus a nullable multimap of per-player statistics.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.util.MultiValueMap

interface SquashSeasonDetails : RankingSeasonDetails<SquashMatch, SquashTeam> {
    val playerStats: MultiValueMap<SquashPlayer, SquashPlayerStatistics>?
}
