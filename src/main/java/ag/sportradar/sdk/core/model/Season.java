package ag.sportradar.sdk.core.model;

import java.util.Calendar;

import org.jetbrains.annotations.Nullable;

public interface Season extends SportRadarModel, Competition {

    /**
     * Both dates may be null, while isActive() returns a primitive and always answers.
     */
    @Nullable
    Calendar getStartDate();

    @Nullable
    Calendar getEndDate();

    boolean isActive();

}
