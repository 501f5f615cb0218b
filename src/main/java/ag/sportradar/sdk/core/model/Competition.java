package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Competition extends SportRadarModel {

    @NotNull
    String getName();

    /**
     * The parent may be null, so walking up the hierarchy must stop there.
     */
    @Nullable
    Competition getParent();

    @NotNull
    Sport<?, ?, ?, ?, ?> getSport();

}
