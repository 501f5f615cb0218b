package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.NotNull;

public interface GoalUnderReviewEvent<T extends Team<?>> extends Event<T> {
    /**
     * Non-null by contract, so callers need no null check before reading it.
     */
    @NotNull
    String getReason();
}
