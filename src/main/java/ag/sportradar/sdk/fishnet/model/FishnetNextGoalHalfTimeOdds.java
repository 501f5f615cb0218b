/*
 * Mutable holder for the home/away string outcome set of a half-time next-goal odds market; the
 * generic odds base is typed by the core outcome interface, while this field uses the concrete
 * class.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayStringOddsOutcome;
import ag.sportradar.sdk.core.model.NextGoalHalfTimeOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetNextGoalHalfTimeOdds extends FishnetOdds<HomeAwayStringOddsOutcome> implements NextGoalHalfTimeOdds {

    @Nullable
    private FishnetHomeAwayStringOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayStringOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * The last call wins and null is accepted, which clears any outcome set before.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayStringOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
