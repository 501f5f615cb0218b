package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.Calendar;

import org.jetbrains.annotations.Nullable;

/**
 * Every getter is nullable, including getActive(), which returns a Boolean where null differs from
 * false.
 */
public interface PointFlowGroup<T extends Team<?>> {
    @Nullable
    Boolean getActive();

    @Nullable
    String getName();

    @Nullable
    T getGroupStartingTeam();

    @Nullable
    T getGroupScoringTeam();

    @Nullable
    Integer getPeriodIndex();

    @Nullable
    Integer getTeam1Score();

    @Nullable
    Integer getTeam2Score();

    @Nullable
    Calendar getTimestamp();
}
