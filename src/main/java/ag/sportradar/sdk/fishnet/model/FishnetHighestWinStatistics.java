/*
 * Groups three highest-win results, overall plus home-only and away-only, into one immutable
 * object that is fixed at construction.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinItem;
import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinStatistics;

import org.jetbrains.annotations.Nullable;

public final class FishnetHighestWinStatistics implements HighestWinStatistics {
    /**
     * The fields are typed by the HighestWinItem interface, so any implementation is accepted, not
     * only FishnetHighestWinItem.
     */
    @Nullable
    private final HighestWinItem total;
    @Nullable
    private final HighestWinItem home;
    @Nullable
    private final HighestWinItem away;

    @Nullable
    public HighestWinItem getAway() {
        return away;
    }

    @Nullable
    public HighestWinItem getHome() {
        return home;
    }

    @Nullable
    public HighestWinItem getTotal() {
        return total;
    }

    /**
     * The arguments are taken in the order total, home, away, the same order
     * FishnetCommonStatisticsItem uses, and each may be null.
     */
    public FishnetHighestWinStatistics(@Nullable HighestWinItem total, @Nullable HighestWinItem home, @Nullable HighestWinItem away) {
        this.total = total;
        this.home = home;
        this.away = away;
    }

}
