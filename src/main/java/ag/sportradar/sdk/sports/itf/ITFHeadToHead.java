package ag.sportradar.sdk.sports.itf;

import org.jetbrains.annotations.NotNull;

/**
 * One head-to-head record. Every text field is non-null, so an absent value still needs a non-null
 * string.
 */
public interface ITFHeadToHead {
    @NotNull
    String getHostNationCode();

    @NotNull
    String getOpponentName();

    @NotNull
    String getPlayerName();

    @NotNull
    String getRound();

    @NotNull
    String getScore();

    @NotNull
    String getSurface();

    @NotNull
    String getTournamentName();

    @NotNull
    String getWinner();

    int getYear();
}
