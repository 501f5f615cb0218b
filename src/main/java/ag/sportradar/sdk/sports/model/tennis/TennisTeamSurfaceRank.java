package ag.sportradar.sdk.sports.model.tennis;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * All getters are non-null or primitive, so the ground statistics list can be empty but never
 * null.
 */
public interface TennisTeamSurfaceRank {
    @NotNull
    TennisTeam getTeam();

    @NotNull
    TennisGround getGround();

    int getRanking();

    @NotNull
    List<TennisPlayerStatistics> getGroundStatistics();
}
