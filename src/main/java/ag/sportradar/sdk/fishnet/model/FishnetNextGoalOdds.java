/*
 * Mutable holder for the outcome set of a next-goal odds market; the single field starts null and
 * stays null until setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayStringOddsOutcome;
import ag.sportradar.sdk.core.model.NextGoalOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetNextGoalOdds extends FishnetOdds<HomeAwayStringOddsOutcome> implements NextGoalOdds {

    @Nullable
    private FishnetHomeAwayStringOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayStringOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * Overwrites any earlier value; null is accepted and no check is made.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayStringOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
