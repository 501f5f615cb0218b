package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * The player type is fixed to TeamPlayer<?> rather than a sport-specific subtype.
 */
public interface CardEvent<T extends Team<?>> extends Event<T>, PlayerEvent<TeamPlayer<?>> {
    @NotNull
    Card getCard();
}
