package ag.sportradar.sdk.sports.itf;

import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ITFTournamentStage {
    /**
     * Both per-team lookups return null when the team has no value, so the carrier position is a
     * boxed Integer.
     */
    @Nullable
    Integer getCarrierPositionForTeam(long teamId);

    @NotNull
    Calendar getEndDate();

    @Nullable
    String getQualificationTypeForTeam(long teamId);

    @NotNull
    Calendar getStartDate();

    @Nullable
    TennisTournamentStage getTennisTournament();

    @NotNull
    String getTournamentIdentifier();

    @NotNull
    String getTournamentName();
}
