package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Shooter and goalkeeper are reported apart from getPlayer, and each of them may return null.
 */
public interface PenaltyMissedEvent<T extends Team<?>,TPL extends TeamPlayer<?>> extends Event<T>, PlayerEvent<TPL> {
    @Nullable
    TPL getGoalkeeper();

    @Nullable
    TPL getShooter();
}
