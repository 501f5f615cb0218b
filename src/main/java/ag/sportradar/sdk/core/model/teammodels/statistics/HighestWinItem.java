/*
 * Describes one win through nullable fields: period, home and away values, winner, goal
 * difference, match id and match Uts value.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import org.jetbrains.annotations.Nullable;

public interface HighestWinItem {
    @Nullable
    String getPeriod();

    @Nullable
    Integer getHome();

    @Nullable
    Integer getAway();

    @Nullable
    String getWinner();

    @Nullable
    Integer getGoalDiff();

    @Nullable
    Integer getMatchId();

    @Nullable
    Integer getMatchUts();
}
