/*
 * Holds the scores outcome of a five-set result odds market on the shared odds base; it stays null
 * until setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.ResultFiveSetsOdds;
import ag.sportradar.sdk.core.model.ScoresOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetResultFiveSetsOdds extends FishnetOdds<ScoresOddsOutcome> implements ResultFiveSetsOdds {
    @Nullable
    private FishnetScoresOddsOutcome outcomes;

    @Nullable
    public FishnetScoresOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * The last call wins; passing null clears the outcome.
     */
    public void setOutcomes(@Nullable FishnetScoresOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
