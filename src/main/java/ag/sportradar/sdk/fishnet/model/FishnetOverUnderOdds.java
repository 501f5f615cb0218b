/*
 * Holds the over/under outcome of the plain over/under odds market; the outcome is null until
 * setOutcomes runs.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderOdds;
import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetOverUnderOdds extends FishnetOdds<OverUnderOddsOutcome> implements OverUnderOdds {

    @Nullable
    private FishnetOverUnderOddsOutcome outcomes;

    @Nullable
    public FishnetOverUnderOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * Stores the reference as given, so later bookmaker-id changes on that outcome show through
     * here.
     */
    public void setOutcomes(@Nullable FishnetOverUnderOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
