/*
 * Holds over/under outcomes for a total-corners odds market. Unlike its sibling classes, the field
 * is typed as the core OverUnderOddsOutcome interface, so any implementation of it can be stored.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;
import ag.sportradar.sdk.core.model.TotalCornersOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTotalCornersOdds extends FishnetOdds<OverUnderOddsOutcome> implements TotalCornersOdds {

    @Nullable
    private OverUnderOddsOutcome outcomes;

    @Nullable
    public OverUnderOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable OverUnderOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }

}
