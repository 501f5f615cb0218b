package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.Nullable;

public interface CornerEvent<T extends Team<?>> extends Event<T> {
    /**
     * May return null, so callers must not assume a side is reported.
     */
    @Nullable
    CornerSide getSide();
}
