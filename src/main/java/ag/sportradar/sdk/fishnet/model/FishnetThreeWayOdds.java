/*
 * Holds the home/away outcomes of a three-way odds market in one nullable field over the shared
 * odds base. The outcomes stay null until setOutcomes runs.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;
import ag.sportradar.sdk.core.model.ThreeWayOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetThreeWayOdds extends FishnetOdds<HomeAwayOddsOutcome> implements ThreeWayOdds {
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
