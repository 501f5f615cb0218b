/*
 * Holds the scores outcome of a three-set result odds market on the shared odds base; it stays
 * null until setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.ResultThreeSetsOdds;
import ag.sportradar.sdk.core.model.ScoresOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetResultThreeSetsOdds extends FishnetOdds<ScoresOddsOutcome> implements ResultThreeSetsOdds {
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
