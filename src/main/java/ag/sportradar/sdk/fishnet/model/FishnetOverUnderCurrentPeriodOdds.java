/*
 * Keeps the over/under outcome (a total line with over and under values) for the current-period
 * over/under market; it stays null until set.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderCurrentPeriodOdds;
import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetOverUnderCurrentPeriodOdds extends FishnetOdds<OverUnderOddsOutcome> implements OverUnderCurrentPeriodOdds {

    @Nullable
    private FishnetOverUnderOddsOutcome outcomes;

    @Nullable
    public FishnetOverUnderOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * Stores the reference as given, so later bookmaker-id changes on that outcome show through
     * here.
     */
    public void setOutcomes(@Nullable FishnetOverUnderOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
