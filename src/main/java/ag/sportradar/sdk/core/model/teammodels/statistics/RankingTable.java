package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.Competition;
import ag.sportradar.sdk.core.model.SportRadarModel;
import ag.sportradar.sdk.core.model.TournamentStage;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Standings table. The item list is never null but may be empty; a sub-table points to its parent
 * through the parent table ID. Competition, stage and group name may be absent.
 */
public interface RankingTable<T extends Team<?>> extends SportRadarModel {
    /**
     * @return Table name
     */
    @NotNull
    String getName();

    /**
     * @return Group name inside current stage
     */
    @Nullable
    String getGroupName();

    /**
     * @return ID of parent table
     */
    @Nullable
    Long getParentTableId();

    /**
     * @return List of items with table details for each team
     */
    @NotNull
    List<RankingTableItem<T>> getTableItems();

    /**
     * @return Competition object related to current ranking table object
     */
    @Nullable
    Competition getCompetition();

    /**
     * @return Stage object related to current ranking table object
     */
    @Nullable
    TournamentStage getStage();
}
