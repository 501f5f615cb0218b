package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

/**
 * Name and URL are both nullable; callers must handle missing values.
 */
public interface Bookmaker extends SportRadarModel, StateComparable {

    @Nullable
    String getName();

    @Nullable
    String getUrl();

}
