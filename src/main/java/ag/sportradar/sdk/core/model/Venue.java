package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Venue extends SportRadarModel {

    @NotNull
    String getName();

    @NotNull
    String getCity();

    /**
     * Only the country is nullable; name and city are always present.
     */
    @Nullable
    Country getCountry();
}
