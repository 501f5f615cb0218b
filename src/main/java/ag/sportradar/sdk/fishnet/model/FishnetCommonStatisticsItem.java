/*
 * Immutable holder for one statistic split three ways, as a total plus home and away figures, all
 * fixed when the object is built.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.statistics.CommonStatisticsItem;

import org.jetbrains.annotations.Nullable;

public final class FishnetCommonStatisticsItem implements CommonStatisticsItem {
    @Nullable
    private final Integer total;
    @Nullable
    private final Integer home;
    @Nullable
    private final Integer away;

    @Nullable
    public Integer getAway() {
        return away;
    }

    @Nullable
    public Integer getHome() {
        return home;
    }

    @Nullable
    public Integer getTotal() {
        return total;
    }

    /**
     * Takes the arguments in the order total, home, away. Any of them may be null, and nothing
     * checks that home and away add up to total.
     */
    public FishnetCommonStatisticsItem(@Nullable Integer total, @Nullable Integer home, @Nullable Integer away) {
        this.total = total;
        this.home = home;
        this.away = away;
    }


}
