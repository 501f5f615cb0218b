/*
 * Holds the home/away string outcome of a rest-of-the-match odds market; the field stays null
 * until setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayStringOddsOutcome;
import ag.sportradar.sdk.core.model.RestOfTheMatchOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetRestOfTheMatchOdds extends FishnetOdds<HomeAwayStringOddsOutcome> implements RestOfTheMatchOdds {

    @Nullable
    private FishnetHomeAwayStringOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayStringOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * The last call wins; passing null clears the outcome.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayStringOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
