/*
 * Table tennis season details add a nullable card list; each entry pairs a team and a player with
 * statistics.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats

interface TableTennisSeasonDetails : RankingSeasonDetails<TableTennisMatch, TableTennisTeam> {
    val cards: List<PlayerTeamSeasonStats<TableTennisTeam, TableTennisPlayer, TableTennisPlayerStatistics>>?
}
