package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * getFouling is a separate role from getPlayer, and either may return null.
 */
public interface FoulEvent<C extends Team<?>,TPL extends TeamPlayer<?>> extends Event<C>, PlayerEvent<TPL> {
    @Nullable
    TPL getFouling();
}
