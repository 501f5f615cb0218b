/*
 * Holds the over/under outcomes of a first-half totals odds market in one nullable field. The
 * field is typed to the Fishnet implementation rather than the core interface used as the type
 * argument.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;
import ag.sportradar.sdk.core.model.TotalFirstHalfOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTotalFirstHalfOdds extends FishnetOdds<OverUnderOddsOutcome> implements TotalFirstHalfOdds {
    @Nullable
    private FishnetOverUnderOddsOutcome outcomes;

    @Nullable
    public FishnetOverUnderOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetOverUnderOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
