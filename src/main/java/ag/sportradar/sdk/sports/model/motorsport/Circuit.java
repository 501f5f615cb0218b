package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Venue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only the description is guaranteed non-null; every numeric, coordinate and url getter may return
 * null.
 */
public interface Circuit extends Venue {

    @Nullable
    Integer getDebutYear();

    @NotNull
    String getDescription();

    @Nullable
    Integer getLaps();

    @Nullable
    Float getLatitude();

    @Nullable
    Integer getLeftCurves();

    @Nullable
    Integer getLength();

    @Nullable
    Float getLongitude();

    @Nullable
    Integer getRightCurves();

    @Nullable
    String getUrl();
}
