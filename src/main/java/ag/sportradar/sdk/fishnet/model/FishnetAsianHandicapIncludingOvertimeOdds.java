/*
 * Holds Asian handicap odds that include overtime, keeping one outcome object that is assigned
 * through the setter after the object is built.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.AsianHandicapIncludingOvertimeOdds;
import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetAsianHandicapIncludingOvertimeOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements AsianHandicapIncludingOvertimeOdds {
    @Nullable
    private FishnetHomeAwayNumberOddsOutcome outcomes;

    /**
     * Covariant override that exposes the concrete Fishnet outcome class and returns null until an
     * outcome has been set.
     */
    @Override
    @Nullable
    public FishnetHomeAwayNumberOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetHomeAwayNumberOddsOutcome fishnetHomeAwayNumberOddsOutcome) {
        this.outcomes = fishnetHomeAwayNumberOddsOutcome;
    }
}
