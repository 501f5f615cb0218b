/*
 * Odds outcome for a total line: over and under float prices, each with a bookmaker id that may be
 * null.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface OverUnderOddsOutcome extends OddsOutcome {
    @Nullable
    Long getOverBookmakerId();

    @Nullable
    Long getUnderBookmakerId();

    float getTotal();

    float getOver();

    float getUnder();
}
