package ag.sportradar.sdk.core.model;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SeasonFixtureGroup {

    @NotNull
    Calendar getStartDate();

    /**
     * The end date may be null, unlike the start date and name.
     */
    @Nullable
    Calendar getEndDate();

    @NotNull
    String getName();
}
