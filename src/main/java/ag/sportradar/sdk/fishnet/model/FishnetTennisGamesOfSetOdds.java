/*
 * Carries home/away-with-number outcomes for a games-of-set tennis odds market, adding only a
 * nullable outcomes slot to the shared odds base.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;
import ag.sportradar.sdk.core.model.TennisGamesOfSetOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetTennisGamesOfSetOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements TennisGamesOfSetOdds {
    @Nullable
    private FishnetHomeAwayNumberOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayNumberOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    /**
     * Accepts null, which clears the stored outcomes, so getOutcomes then returns null.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayNumberOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
