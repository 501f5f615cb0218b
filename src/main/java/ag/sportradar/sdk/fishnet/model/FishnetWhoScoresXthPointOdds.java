/*
 * Adds one nullable FishnetHomeAwayNumberOddsOutcome slot to the shared odds base for the
 * WhoScoresXthPointOdds market type. setOutcomes replaces it and getOutcomes returns it unchanged.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;
import ag.sportradar.sdk.core.model.WhoScoresXthPointOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetWhoScoresXthPointOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements WhoScoresXthPointOdds {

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
