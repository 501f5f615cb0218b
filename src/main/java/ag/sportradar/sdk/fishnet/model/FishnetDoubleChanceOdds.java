/*
 * Holds double-chance odds, with one FishnetDoubleChanceOddsOutcome attached through the setter
 * after the object is built.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.DoubleChanceOdds;
import ag.sportradar.sdk.core.model.DoubleChanceOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetDoubleChanceOdds extends FishnetOdds<DoubleChanceOddsOutcome> implements DoubleChanceOdds {
    @Nullable
    private FishnetDoubleChanceOddsOutcome outcomes;

    /**
     * Narrows the interface return type to the Fishnet double-chance outcome; it is null until
     * setOutcomes runs.
     */
    @Override
    @Nullable
    public FishnetDoubleChanceOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetDoubleChanceOddsOutcome fishnetDoubleChanceOddsOutcome) {
        this.outcomes = fishnetDoubleChanceOddsOutcome;
    }
}
