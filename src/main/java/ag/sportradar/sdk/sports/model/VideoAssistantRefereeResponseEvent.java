package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam;

import org.jetbrains.annotations.NotNull;

public interface VideoAssistantRefereeResponseEvent extends Event<SoccerTeam> {
    /**
     * Free-form and non-null. No enum constrains the possible outcomes.
     */
    @NotNull
    String getOutcome();
}
