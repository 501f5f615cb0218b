package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.CountingContestTime;
import ag.sportradar.sdk.core.model.SportRadarModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Competitors and name are never null; every other property may be null.
 */
public interface MotorsportRace<D extends MotorsportDriver, DS extends MotorsportDriverStatistics> extends SportRadarModel {

    @NotNull
    List<D> getCompetitors();

    /**
     * Keyed by driver, and each driver maps to a list of statistics.
     */
    @Nullable
    Map<D, List<DS>> getDriverStatistics();

    @NotNull
    String getName();

    @Nullable
    RaceScore<D> getRaceScores();

    @Nullable
    Calendar getStartTime();

    @Nullable
    MotorsportStatus getStatus();

    @Nullable
    CountingContestTime getTime();

    @Nullable
    MotorsportRaceType getType();

    @Nullable
    D getWinner();
}
