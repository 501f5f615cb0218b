/*
 * Summarises one side of a head-to-head: highest-win records, the oldest match date as a string,
 * and home, away and total counts for matches, draws, losses and wins.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import org.jetbrains.annotations.Nullable;

public interface VersusMatchStats {
    @Nullable
    HighestWinStatistics getHighestWin();

    @Nullable
    String getOldestMatchDate();

    @Nullable
    CommonStatisticsItem getTotalMatches();

    @Nullable
    CommonStatisticsItem getTeamDraws();

    @Nullable
    CommonStatisticsItem getTeamLoses();

    @Nullable
    CommonStatisticsItem getTeamWins();
}
