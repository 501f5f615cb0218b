/*
 * Holds the over/under outcomes of a total-games-in-match odds market. The setter takes
 * FishnetOverUnderOddsOutcome, so only that implementation can be stored, and null is allowed.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.OverUnderOddsOutcome;
import ag.sportradar.sdk.core.model.TotalGamesInMatchOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTotalGamesInMatchOdds extends FishnetOdds<OverUnderOddsOutcome> implements TotalGamesInMatchOdds {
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
