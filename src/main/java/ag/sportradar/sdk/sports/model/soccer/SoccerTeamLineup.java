package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.model.teammodels.TeamLineup;

import org.jetbrains.annotations.NotNull;

/**
 * Every soccer lineup must report a non-null formation code.
 */
public interface SoccerTeamLineup extends TeamLineup<SoccerPlayer> {

    /**
     * The code of the formation this lineup plays in
     */
    @NotNull
    String getFormation();

}
