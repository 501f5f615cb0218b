package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * getGoalkeeper is reported apart from getPlayer, and either may return null independently.
 */
public interface GoalkeeperSaveEvent<T extends Team<?>,TPL extends TeamPlayer<?>> extends Event<T>, PlayerEvent<TPL> {
    @Nullable
    TPL getGoalkeeper();
}
