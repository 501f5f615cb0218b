package ag.sportradar.sdk.sports.model.cycling;

import org.jetbrains.annotations.NotNull;

public interface CyclingDistance {
    /**
     * Bare number; read it together with getUnit to know its scale.
     */
    float getDistance();
    @NotNull
    String getName();
    @NotNull
    String getUnit();
}
