package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface SeasonWithStatus<S extends Status> extends Season {

    /**
     * May be null; S narrows which Status subtype is returned.
     */
    @Nullable
    S getStatus();
}
