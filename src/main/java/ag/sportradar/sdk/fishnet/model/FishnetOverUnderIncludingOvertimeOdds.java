/*
 * Keeps the over/under outcome (total, over and under values) for the over/under market that
 * includes overtime; it stays null until set.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderIncludingOvertimeOdds;
import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetOverUnderIncludingOvertimeOdds extends FishnetOdds<OverUnderOddsOutcome> implements OverUnderIncludingOvertimeOdds {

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
