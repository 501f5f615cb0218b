package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Either goalkeeper getter may return null, so callers must handle a side that has none.
 */
public interface ActiveGoalkeepersEvent<T extends Team<?>, TPL extends TeamPlayer<?>> extends Event<T> {
    @Nullable
    TPL getTeam1Goalkeeper();

    @Nullable
    TPL getTeam2Goalkeeper();
}
