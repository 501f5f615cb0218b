/*
 * Carries the number-of-sets outcome of a number-of-sets odds market on top of the shared generic
 * odds base; the field is null until setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.NumberOfSetsOdds;
import ag.sportradar.sdk.core.model.NumberOfSetsOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetNumberOfSetsOdds extends FishnetOdds<NumberOfSetsOddsOutcome> implements NumberOfSetsOdds {

    @Nullable
    private FishnetNumberOfSetsOddsOutcome outcomes;

    @Nullable
    public FishnetNumberOfSetsOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * The last call wins; passing null resets it.
     */
    public void setOutcomes(@Nullable FishnetNumberOfSetsOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
