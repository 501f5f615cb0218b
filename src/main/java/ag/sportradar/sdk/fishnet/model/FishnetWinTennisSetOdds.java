/*
 * Stores the home/away-with-number outcomes of a tennis set-winner odds market in one nullable
 * field. getOutcomes returns exactly what the last setOutcomes call stored, or null before any
 * call.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;
import ag.sportradar.sdk.core.model.WinTennisSetOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetWinTennisSetOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements WinTennisSetOdds {
    @Nullable
    private FishnetHomeAwayNumberOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayNumberOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetHomeAwayNumberOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
