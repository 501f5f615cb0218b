package ag.sportradar.sdk.core.model;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * All three lists are declared non-null, yet OddsKt.isNullOrEmpty still null-checks each one.
 */
public interface OddsComparison {
    @NotNull
    List<Odds<OddsOutcome>> getAvailableOdds();

    @NotNull
    List<Odds<OddsOutcome>> getBestOdds();

    @NotNull
    List<Odds<OddsOutcome>> getAverageOdds();
}
