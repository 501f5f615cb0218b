package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Shared by many event types. getPlayer may return null, so check it before use.
 */
public interface PlayerEvent<TPL extends TeamPlayer<?>>  {
    @Nullable
    TPL getPlayer();
}
