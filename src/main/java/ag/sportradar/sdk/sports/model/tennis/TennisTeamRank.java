package ag.sportradar.sdk.sports.model.tennis;

import org.jetbrains.annotations.NotNull;

/**
 * Ranking and points are primitive ints, so they are never null, and the team is declared
 * non-null.
 */
public interface TennisTeamRank {
    @NotNull
    TennisTeam getTeam();

    int getRanking();

    int getPoints();
}
