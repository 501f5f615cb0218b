/*
 * Holds the home/away outcomes of a two-way market including overtime as one nullable
 * FishnetHomeAwayOddsOutcome field over the shared odds base. The field is null until setOutcomes
 * stores a value.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;
import ag.sportradar.sdk.core.model.TwoWayIncludingOvertimeOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTwoWayIncludingOvertimeOdds extends FishnetOdds<HomeAwayOddsOutcome> implements TwoWayIncludingOvertimeOdds {
    @Nullable
    private FishnetHomeAwayOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetHomeAwayOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
