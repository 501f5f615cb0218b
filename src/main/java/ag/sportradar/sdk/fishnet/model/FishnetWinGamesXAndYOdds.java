/*
 * Adds one nullable FishnetHomeAwaySetGamesOddsOddsOutcome field to the shared odds base for the
 * WinGamesXAndYOdds market. The base is parameterized with the core interface, while the field
 * uses the Fishnet implementation.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwaySetGamesOddsOddsOutcome;
import ag.sportradar.sdk.core.model.WinGamesXAndYOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetWinGamesXAndYOdds extends FishnetOdds<HomeAwaySetGamesOddsOddsOutcome> implements WinGamesXAndYOdds {
    @Nullable
    private FishnetHomeAwaySetGamesOddsOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwaySetGamesOddsOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    public void setOutcomes(@Nullable FishnetHomeAwaySetGamesOddsOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
