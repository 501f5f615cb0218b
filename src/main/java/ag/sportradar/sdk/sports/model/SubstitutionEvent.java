package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * The type parameters run player first, then team, as in ScoreChangeEvent.
 */
public interface SubstitutionEvent<P extends TeamPlayer<?>, T extends Team<?>> extends Event<T> {

    @Nullable
    P getPlayerIn();

    @Nullable
    P getPlayerOut();
}
