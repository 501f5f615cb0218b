/*
 * Extends ranking season details for beach volley with a cards list and per-player statistics.
 * Both are nullable.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface BeachVolleySeasonDetails : RankingSeasonDetails<BeachVolleyMatch, BeachVolleyTeam> {
    /**
     * Entries are typed by beach volley team, player and player statistics.
     */
    val cards: List<PlayerTeamSeasonStats<BeachVolleyTeam, BeachVolleyPlayer, BeachVolleyPlayerStatistics>>?
    val playerStats: MultiValueMap<BeachVolleyPlayer, BeachVolleyPlayerStatistics>?
}
