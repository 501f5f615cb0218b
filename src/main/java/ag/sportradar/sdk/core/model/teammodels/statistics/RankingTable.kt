package ag.sportradar.sdk.core.model.teammodels.statistics

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Standings table. The item list is never null but may be empty; a sub-table points to its parent
 * through the parent table ID. Competition, stage and group name may be absent.
 */
interface RankingTable<T : Team<*>> : SportRadarModel {
    /**
     * @return Table name
     */
    val name: String

    /**
     * @return Group name inside current stage
     */
    val groupName: String?

    /**
     * @return ID of parent table
     */
    val parentTableId: Long?

    /**
     * @return List of items with table details for each team
     */
    val tableItems: List<RankingTableItem<T>>

    /**
     * @return Competition object related to current ranking table object
     */
    val competition: Competition?

    /**
     * @return Stage object related to current ranking table object
     */
    val stage: TournamentStage?
}
