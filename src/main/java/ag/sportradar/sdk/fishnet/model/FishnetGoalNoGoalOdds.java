/*
 * Holds goal/no-goal odds, with a single FishnetGoalNoGoalOddsOutcome that is attached after
 * construction.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.GoalNoGoalOdds;
import ag.sportradar.sdk.core.model.GoalNoGoalOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetGoalNoGoalOdds extends FishnetOdds<GoalNoGoalOddsOutcome> implements GoalNoGoalOdds {
    @Nullable
    private FishnetGoalNoGoalOddsOutcome outcomes;

    /**
     * Returns the concrete Fishnet outcome class rather than the interface, and returns null until
     * setOutcomes has been called.
     */
    @Override
    @Nullable
    public FishnetGoalNoGoalOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetGoalNoGoalOddsOutcome fishnetGoalNoGoalOddsOutcome) {
        this.outcomes = fishnetGoalNoGoalOddsOutcome;
    }
}
