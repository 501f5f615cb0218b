package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Odds<T extends OddsOutcome> extends SportRadarModel, StateComparable {
    @NotNull
    String getMarketType();

    @Nullable
    Bookmaker getBookmaker();

    boolean getActive();

    /**
     * Nullability does not depend on getActive(), so check for null before reading prices.
     */
    @Nullable
    T getOutcomes();
}
