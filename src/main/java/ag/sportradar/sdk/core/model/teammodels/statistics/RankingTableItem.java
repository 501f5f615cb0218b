package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One team's row in a ranking table; the team is always present, its statistics and promotion
 * status may not be.
 */
public interface RankingTableItem<T extends Team<?>> {
    @NotNull
    T getTeam();

    /**
     * List of statistics for given team represented in column format
     */
    @Nullable
    List<RankingTableStatistics> getStatistics();

    /**
     * Promotion or relegation object
     */
    @Nullable
    PromotionRelegation getPromotionRelegation();
}
