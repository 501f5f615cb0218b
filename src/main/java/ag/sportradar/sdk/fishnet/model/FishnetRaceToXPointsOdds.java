/*
 * Holds the home/away number outcome of a race-to-X-points odds market; the field stays null until
 * setOutcomes is called.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.HomeAwayNumberOddsOutcome;
import ag.sportradar.sdk.core.model.RaceToXPointsOdds;

import org.jetbrains.annotations.Nullable;

public final class FishnetRaceToXPointsOdds extends FishnetOdds<HomeAwayNumberOddsOutcome> implements RaceToXPointsOdds {

    @Nullable
    private FishnetHomeAwayNumberOddsOutcome outcomes;

    @Nullable
    public FishnetHomeAwayNumberOddsOutcome getOutcomes() {
        return outcomes;
    }

    /**
     * The last call wins; passing null clears the outcome.
     */
    public void setOutcomes(@Nullable FishnetHomeAwayNumberOddsOutcome outcomes) {
        this.outcomes = outcomes;
    }
}
