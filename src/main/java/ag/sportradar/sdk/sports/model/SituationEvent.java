package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.Nullable;

public interface SituationEvent<T extends Team<?>> extends Event<T> {
    /**
     * Nullable, so an event may carry no situation.
     */
    @Nullable
    Situation<T> getSituation();
}
