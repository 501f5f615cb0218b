/*
 * Exposes season goals and own goals as two separate nullable lists of player-team season stat
 * entries, typed by the team, player and statistics parameters.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.Statistics;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface GoalBasedSeasonStatistics<T extends Team<?>, P extends TeamPlayer<?>, S extends Statistics> {
    @Nullable
    List<PlayerTeamSeasonStats<T, P, S>> getGoals();

    @Nullable
    List<PlayerTeamSeasonStats<T, P, S>> getOwnGoals();
}
