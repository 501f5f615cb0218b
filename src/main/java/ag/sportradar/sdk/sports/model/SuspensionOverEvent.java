package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.Nullable;

public interface SuspensionOverEvent<TTeam extends Team<?>> extends Event<TTeam> {
    /**
     * Nullable, so the team whose suspension ended may be absent.
     */
    @Nullable
    TTeam getSuspendedTeam();
}
