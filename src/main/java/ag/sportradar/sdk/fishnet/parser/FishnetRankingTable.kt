/*
 * Holds a ranking table whose properties are filled in by assignment after construction. An
 * unfilled table reports an id of -1, an empty name and no items.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableItem

class FishnetRankingTable<T : Team<*>> : RankingTable<T> {
    override var competition: Competition? = null
    override var groupName: String? = null
    override var parentTableId: Long? = null
    override var stage: TournamentStage? = null
    /**
     * -1 stays in place until the parser assigns a real id.
     */
    override var id = -1L
    override var name: String = ""
    override var tableItems: List<RankingTableItem<T>> = emptyList()
}
