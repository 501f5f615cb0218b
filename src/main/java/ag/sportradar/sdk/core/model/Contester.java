package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contester extends SportRadarModel {

    /**
     * The abbreviation may be null, while name and sport are always present.
     */
    @Nullable
    String getAbbr();

    @NotNull
    String getName();

    @NotNull
    Sport<?, ?, ?, ?, ?> getSport();
}
