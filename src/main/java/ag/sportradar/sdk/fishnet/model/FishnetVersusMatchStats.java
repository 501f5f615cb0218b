/*
 * Bundles head-to-head match statistics as an immutable value: every field is final and set once
 * by the constructor, and the class offers getters only. Each getter returns the stored reference
 * as is, null included.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.statistics.CommonStatisticsItem;
import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinStatistics;
import ag.sportradar.sdk.core.model.teammodels.statistics.VersusMatchStats;

import org.jetbrains.annotations.Nullable;

public final class FishnetVersusMatchStats implements VersusMatchStats {
    @Nullable
    private final HighestWinStatistics highestWin;
    @Nullable
    private final CommonStatisticsItem totalMatches;
    @Nullable
    private final CommonStatisticsItem teamWins;
    @Nullable
    private final CommonStatisticsItem teamLoses;
    @Nullable
    private final CommonStatisticsItem teamDraws;
    /**
     * Kept as the raw string it was given; no parsing or format check happens here.
     */
    @Nullable
    private final String oldestMatchDate;

    /**
     * Four parameters share the type CommonStatisticsItem. Passing totals, wins, losses and draws
     * in the wrong order still compiles without error, and the getters then return mixed-up
     * values.
     */
    public FishnetVersusMatchStats(@Nullable HighestWinStatistics highestWin, @Nullable CommonStatisticsItem totalMatches, @Nullable CommonStatisticsItem teamWins, @Nullable CommonStatisticsItem teamLoses, @Nullable CommonStatisticsItem teamDraws, @Nullable String oldestMatchDate) {
        this.highestWin = highestWin;
        this.totalMatches = totalMatches;
        this.teamWins = teamWins;
        this.teamLoses = teamLoses;
        this.teamDraws = teamDraws;
        this.oldestMatchDate = oldestMatchDate;
    }

    @Nullable
    public HighestWinStatistics getHighestWin() {
        return this.highestWin;
    }

    @Nullable
    public String getOldestMatchDate() {
        return this.oldestMatchDate;
    }

    @Nullable
    public CommonStatisticsItem getTeamDraws() {
        return this.teamDraws;
    }

    @Nullable
    public CommonStatisticsItem getTeamLoses() {
        return this.teamLoses;
    }

    @Nullable
    public CommonStatisticsItem getTeamWins() {
        return this.teamWins;
    }

    @Nullable
    public CommonStatisticsItem getTotalMatches() {
        return this.totalMatches;
    }

}
