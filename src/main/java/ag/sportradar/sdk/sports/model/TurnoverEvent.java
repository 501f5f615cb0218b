package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.NotNull;

public interface TurnoverEvent<T extends Team<?>> extends Event<T> {
    /**
     * Free-form and non-null, not constrained by any enum.
     */
    @NotNull
    String getReason();
}
