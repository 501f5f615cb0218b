/*
 * Groups three nullable HighestWinItem records, one each for home, away and total.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import org.jetbrains.annotations.Nullable;

public interface HighestWinStatistics {
    @Nullable
    HighestWinItem getHome();

    @Nullable
    HighestWinItem getAway();

    @Nullable
    HighestWinItem getTotal();
}
