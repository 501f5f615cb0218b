/*
 * Stores the home/away outcomes of a tennis match-winner odds market in a nullable
 * FishnetHomeAwayOddsOutcome field. The field is null until setOutcomes runs and can be reset to
 * null.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;
import ag.sportradar.sdk.core.model.WinTennisMatchOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetWinTennisMatchOdds extends FishnetOdds<HomeAwayOddsOutcome> implements WinTennisMatchOdds {
    @Nullable
    private FishnetHomeAwayOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetHomeAwayOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
