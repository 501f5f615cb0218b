package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Blocked and blocker are separate roles, and either may return null independently of getPlayer.
 */
public interface PlayerBlockedEvent<T extends Team<?>,TPL extends TeamPlayer<?>> extends Event<T>, PlayerEvent<TPL> {
    @Nullable
    TPL getBlocked();

    @Nullable
    TPL getBlocker();
}
