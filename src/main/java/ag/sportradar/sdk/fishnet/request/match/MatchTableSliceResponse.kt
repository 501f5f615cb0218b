package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableItem
import ag.sportradar.sdk.core.response.Response

/**
 * Response holding the table items of both teams of a match
 */
data class MatchTableSliceResponse(
    /** Table item of the first team */
    val team1TableItem: RankingTableItem<Team<*>>?,
    /** Table item of the second team */
    val team2TableItem: RankingTableItem<Team<*>>?,
) : Response()
