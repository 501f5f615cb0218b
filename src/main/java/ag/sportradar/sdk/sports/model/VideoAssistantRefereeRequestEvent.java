package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam;

import org.jetbrains.annotations.NotNull;

public interface VideoAssistantRefereeRequestEvent extends Event<SoccerTeam> {
    /**
     * Free-form and non-null, not constrained by any enum.
     */
    @NotNull
    String getReason();
}
