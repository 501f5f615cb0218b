package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * The type parameters run player first, then team, which is the reverse of most event interfaces
 * here.
 */
public interface PenaltyRewardedEvent<TPL extends TeamPlayer<?>,CT extends Team<?>> extends Event<CT>, PlayerEvent<TPL> {
    @Nullable
    TPL getAttacker();

    @Nullable
    TPL getDefender();
}
