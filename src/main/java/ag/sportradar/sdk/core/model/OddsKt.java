package ag.sportradar.sdk.core.model;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class OddsKt {

    /**
     * Returns true for a null comparison, or when the available, best and average lists are all
     * null or empty. Any non-empty list gives false. Later getters run only when earlier lists are
     * empty.
     */
    public static final boolean isNullOrEmpty(@Nullable OddsComparison oddsComparison) {
        if (oddsComparison != null) {
            Collection<Odds<OddsOutcome>> availableOdds = oddsComparison.getAvailableOdds();
            if (availableOdds == null || availableOdds.isEmpty()) {
                Collection<Odds<OddsOutcome>> bestOdds = oddsComparison.getBestOdds();
                if (bestOdds == null || bestOdds.isEmpty()) {
                    Collection<Odds<OddsOutcome>> averageOdds = oddsComparison.getAverageOdds();
                    return averageOdds == null || averageOdds.isEmpty();
                }
            }
            return false;
        }
        return true;
    }
}
