package ag.sportradar.sdk.sports.itf;

import ag.sportradar.sdk.sports.model.tennis.TennisMatch;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each team's first player id is required and its second is nullable, which allows teams of one or
 * two players.
 */
public interface ITFMatch {
    @Nullable
    String getClientMatchId();

    @NotNull
    String getCourt();

    int getCourtDisplayOrder();

    @NotNull
    Calendar getMatchDate();

    @NotNull
    List<ITFMatchTimeType> getMatchTime();

    int getOrdinalNumber();

    @NotNull
    String getTeam1Player1Id();

    @Nullable
    String getTeam1Player2Id();

    @NotNull
    String getTeam2Player1Id();

    @Nullable
    String getTeam2Player2Id();

    /**
     * May be null even when the other match fields are present.
     */
    @Nullable
    TennisMatch getTennisMatch();

    @NotNull
    String getTournamentIdentifier();

    @NotNull
    String getTournamentName();

    boolean isLivescoreProvided();
}
