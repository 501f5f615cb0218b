package ag.sportradar.sdk.core.model;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScoresOddsOutcome extends OddsOutcome {
    /**
     * Prices are keyed by string, and the bookmaker id map may be null entirely.
     */
    @NotNull
    Map<String, Float> getScores();

    @Nullable
    Map<String, Long> getScoresBookmakerIds();
}
