/*
 * Holds first-half handicap odds, with one home/away/string outcome that is attached through the
 * setter after construction.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HandicapFirstHalfOdds;
import ag.sportradar.sdk.core.model.HomeAwayStringOddsOutcome;

import org.jetbrains.annotations.Nullable;

public final class FishnetHandicapFirstHalfOdds extends FishnetOdds<HomeAwayStringOddsOutcome> implements HandicapFirstHalfOdds {
    @Nullable
    private FishnetHomeAwayStringOddsOutcome outcomes;

    @Override
    @Nullable
    public FishnetHomeAwayStringOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    /**
     * Replaces the stored outcome, null included, so the getter reflects only the most recent
     * assignment.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayStringOddsOutcome fishnetHomeAwayStringOddsOutcome) {
        this.outcomes = fishnetHomeAwayStringOddsOutcome;
    }

}
