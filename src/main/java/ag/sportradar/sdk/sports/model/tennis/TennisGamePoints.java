package ag.sportradar.sdk.sports.model.tennis;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for accessing the points of both teams of a game in Tennis.
 */
public interface TennisGamePoints {

    /**
     * @return The points of {@link TennisTeam} team1.
     */
    @NotNull
    TennisTeamGamePoints getTeam1();

    /**
     * @return The points of {@link TennisTeam} team2.
     */
    @NotNull
    TennisTeamGamePoints getTeam2();

}
