package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.Competition;
import ag.sportradar.sdk.core.model.CountingContestTime;
import ag.sportradar.sdk.core.model.Sport;
import ag.sportradar.sdk.core.model.TournamentStage;
import ag.sportradar.sdk.core.model.Venue;
import ag.sportradar.sdk.core.model.teammodels.MatchRound;
import ag.sportradar.sdk.core.model.teammodels.MatchWeather;
import ag.sportradar.sdk.core.model.teammodels.PitchCondition;
import ag.sportradar.sdk.core.util.AccurateTimeProvider;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable match model. Every reference getter may return null except getSport, which is declared
 * non-null; ids and the two flags are primitives and so always hold a value. Each getter has a
 * matching setter except getTimeProvider, which is read-only here.
 */
public interface FishnetMatch {
    long getId();

    @Nullable
    Integer getHotnessFactor();

    @Nullable
    CountingContestTime getTime();

    @Nullable
    Calendar getStartTime();

    boolean isStartDateFinal();

    @Nullable
    Integer getRoundId();

    @Nullable
    Venue getVenue();

    long getTournamentId();

    long getUniqueTournamentId();

    @Nullable
    Competition getCompetition();

    @Nullable
    Integer getCurrentPeriodIdx();

    @Nullable
    MatchWeather getWeather();

    @Nullable
    PitchCondition getPitchCondition();

    boolean getLive();

    @Nullable
    TournamentStage getParentStage();

    @Nullable
    String getRoundName();

    @Nullable
    Long getNextMatchId();

    @Nullable
    Long getLiveTableId();

    @Nullable
    MatchRound getRound();

    @Nullable
    AccurateTimeProvider getTimeProvider();

    void setHotnessFactor(@Nullable Integer hotnessFactor);

    void setTime(@Nullable CountingContestTime time);

    void setRoundId(@Nullable Integer roundId);

    void setStartDateFinal(boolean startDateFinal);

    void setCompetition(@Nullable Competition competition);

    void setCurrentPeriodIdx(@Nullable Integer currentPeriodIdx);

    void setVenue(@Nullable Venue venue);

    void setWeather(@Nullable MatchWeather weather);

    void setLive(boolean live);

    void setParentStage(@Nullable TournamentStage parentStage);

    void setRoundName(@Nullable String roundName);

    void setNextMatchId(@Nullable Long nextMatchId);

    void setUniqueTournamentId(long uniqueTournamentId);

    void setLiveTableId(@Nullable Long liveTableId);

    void setRound(@Nullable MatchRound round);

    void setId(long id);

    void setTournamentId(long tournamentId);

    /**
     * Callers may rely on this never being null, so implementations must have a sport set before
     * this is read.
     */
    @NotNull
    Sport<?, ?, ?, ?, ?> getSport();

    /**
     * Passing null breaks the non-null contract of getSport.
     */
    void setSport(@NotNull Sport<?, ?, ?, ?, ?> sport);

    void setPitchCondition(@Nullable PitchCondition pitchCondition);

    void setStartTime(@Nullable Calendar startTime);
}
