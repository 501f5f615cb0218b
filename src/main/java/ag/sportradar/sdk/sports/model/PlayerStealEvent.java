package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Two roles besides getPlayer, and both may return null, so check each before use.
 */
public interface PlayerStealEvent<T extends Team<?>,TPL extends TeamPlayer<?>> extends Event<T>, PlayerEvent<TPL> {
    @Nullable
    TPL getLost();

    @Nullable
    TPL getStealer();
}
