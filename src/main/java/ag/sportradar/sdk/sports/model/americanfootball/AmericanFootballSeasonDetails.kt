/*
 * Extends ranking season details with optional American football player and team statistics.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.util.MultiValueMap

interface AmericanFootballSeasonDetails : RankingSeasonDetails<AmericanFootballMatch, AmericanFootballTeam> {
    /**
     * Nullable, so callers must handle null separately from an empty map.
     */
    val playerStats: MultiValueMap<AmericanFootballPlayer, AmericanFootballPlayerStatistics>?
    val teamStatistics: Map<AmericanFootballTeam, List<AmericanFootballTeamStatistics>>?
}
