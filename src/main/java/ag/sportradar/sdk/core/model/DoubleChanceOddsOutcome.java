/*
 * Adds double-chance odds to an odds outcome: three float prices for the combined results, each
 * with its own nullable bookmaker id.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface DoubleChanceOddsOutcome extends OddsOutcome {

    @Nullable
    Long getAwayWinOrDrawBookmakerId();

    @Nullable
    Long getHomeOrAwayWinBookmakerId();

    @Nullable
    Long getHomeWinOrDrawBookmakerId();

    float getAwayWinOrDraw();

    float getHomeOrAwayWin();

    float getHomeWinOrDraw();
}
