/*
 * Holds the home/away outcomes of a first-half two-way odds market. setOutcomes stores whatever it
 * receives, null included, and getOutcomes returns that same reference.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;
import ag.sportradar.sdk.core.model.TwoWayFirstHalfOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTwoWayFirstHalfOdds extends FishnetOdds<HomeAwayOddsOutcome> implements TwoWayFirstHalfOdds {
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
