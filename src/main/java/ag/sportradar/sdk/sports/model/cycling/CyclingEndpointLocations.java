package ag.sportradar.sdk.sports.model.cycling;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CyclingEndpointLocations {
    /**
     * Nullable, unlike the two city names, which are declared non-null.
     */
    @Nullable
    CyclingDistance getDistance();
    @NotNull
    String getArrivalCity();
    @NotNull
    String getDepartureCity();
}
