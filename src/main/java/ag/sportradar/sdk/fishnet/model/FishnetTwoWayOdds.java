/*
 * Holds the home/away outcomes of a two-way odds market. The field is null on construction and is
 * replaced whole by each setOutcomes call.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;
import ag.sportradar.sdk.core.model.TwoWayOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTwoWayOdds extends FishnetOdds<HomeAwayOddsOutcome> implements TwoWayOdds {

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
