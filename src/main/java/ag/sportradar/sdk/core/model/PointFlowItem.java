package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only the event is guaranteed; the scores, scoring team and point type may be null.
 */
public interface PointFlowItem<T extends Team<?>, P extends Enum<P>> {
    @NotNull
    Event<T> getEvent();

    @Nullable
    Integer getTeam1Score();

    @Nullable
    Integer getTeam2Score();

    @Nullable
    T getScoringTeam();

    @Nullable
    P getScoringPointType();
}
