package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

public interface SuspensionEvent<TTeam extends Team<?>,TPL extends TeamPlayer<?>> extends Event<TTeam>, PlayerEvent<TPL> {
    /**
     * Primitive, so it always returns a value even when getSuspendedTeam returns null.
     */
    int getDuration();

    @Nullable
    TTeam getSuspendedTeam();
}
