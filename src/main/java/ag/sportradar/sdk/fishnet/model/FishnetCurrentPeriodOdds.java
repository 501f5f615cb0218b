/*
 * Holds current-period odds as a mutable bean carrying one home/away/number outcome, which is
 * assigned after construction.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.CurrentPeriodOdds;
import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetCurrentPeriodOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements CurrentPeriodOdds {
    @Nullable
    private FishnetHomeAwayNumberOddsOutcome outcomes;

    @Override
    @Nullable
    public FishnetHomeAwayNumberOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    /**
     * Overwrites the stored outcome, and null is accepted, so the getter reflects only the most
     * recent call.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayNumberOddsOutcome fishnetHomeAwayNumberOddsOutcome) {
        this.outcomes = fishnetHomeAwayNumberOddsOutcome;
    }
}
