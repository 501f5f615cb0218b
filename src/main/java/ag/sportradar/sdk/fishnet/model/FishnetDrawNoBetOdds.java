package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.DrawNoBetOdds;
import ag.sportradar.sdk.core.model.HomeAwayOddsOutcome;

import org.jetbrains.annotations.Nullable;

/**
 * Holds draw-no-bet odds with one home/away outcome, which is set after construction.
 */
public final class FishnetDrawNoBetOdds extends FishnetOdds<HomeAwayOddsOutcome> implements DrawNoBetOdds {
    @Nullable
    private FishnetHomeAwayOddsOutcome outcomes;

    @Override
    @Nullable
    public FishnetHomeAwayOddsOutcome getOutcomes() {
        return this.outcomes;
    }

    /**
     * Overwrites the stored outcome and accepts null, so getOutcomes returns whatever was assigned
     * last.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayOddsOutcome fishnetHomeAwayOddsOutcome) {
        this.outcomes = fishnetHomeAwayOddsOutcome;
    }
}
