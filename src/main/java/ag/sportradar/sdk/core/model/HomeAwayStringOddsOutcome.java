package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface HomeAwayStringOddsOutcome extends HomeAwayOddsOutcome {

    /**
     * Declared non-null, unlike the inherited draw price and bookmaker ids.
     */
    @NotNull
    String getExtra();
}
