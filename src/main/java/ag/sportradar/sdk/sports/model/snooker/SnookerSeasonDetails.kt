/*
 * Ranking season details typed to snooker matches and teams, plus nullable per-player statistics.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.util.MultiValueMap

interface SnookerSeasonDetails : RankingSeasonDetails<SnookerMatch, SnookerTeam> {
    val playerStats: MultiValueMap<SnookerPlayer, SnookerPlayerStatistics>?
}
