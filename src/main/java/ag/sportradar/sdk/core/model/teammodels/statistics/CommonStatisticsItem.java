/*
 * Holds one integer statistic as nullable home, away and total values.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import org.jetbrains.annotations.Nullable;

public interface CommonStatisticsItem {
    @Nullable
    Integer getHome();

    @Nullable
    Integer getAway();

    @Nullable
    Integer getTotal();
}
