package ag.sportradar.sdk.core.model;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NumberOfSetsOddsOutcome extends OddsOutcome {
    @NotNull
    Map<Integer, Float> getSets();

    /**
     * This whole map may be null, while the prices map never is.
     */
    @Nullable
    Map<Integer, Long> getSetsBookmakerIds();
}
