/*
 * Holds correct-score odds, with one scores outcome object that is set after construction.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.CorrectScoreOdds;
import ag.sportradar.sdk.core.model.ScoresOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetCorrectScoreOdds extends FishnetOdds<ScoresOddsOutcome> implements CorrectScoreOdds {
    @Nullable
    private FishnetScoresOddsOutcome outcomes;

    /**
     * Returns the concrete FishnetScoresOddsOutcome in place of the generic ScoresOddsOutcome, or
     * null if no outcome has been set yet.
     */
    @Override
    @Nullable
    public FishnetScoresOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetScoresOddsOutcome fishnetScoresOddsOutcome) {
        this.outcomes = fishnetScoresOddsOutcome;
    }
}
