/*
 * Holds the drivers, per-driver statistics, races and stage scores of one NASCAR race stage,
 * filled through setters and read through the NascarRaceStageDetails getters. Setters take
 * wildcard-typed collections and getters hand back the same objects cast to the interface's exact
 * types, with no copying. The races list starts empty, while the other fields stay null until
 * their setter runs.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar;

import ag.sportradar.sdk.sports.model.motorsport.RaceScore;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRace;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRaceStageDetails;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class FishnetNascarRaceStageDetails implements NascarRaceStageDetails {
    private Map<NascarDriver, ? extends List<? extends NascarDriverStatistics>> driverStatistics;
    private List<? extends NascarDriver> drivers;
    /**
     * Starts as Kotlin's empty list so getRaces returns a non-null empty list before setRaces is
     * called, but setRaces(null) still replaces it with null.
     */
    private List<? extends NascarRace> races = CollectionsKt.emptyList();
    private RaceScore<NascarDriver> stageScores;

    @Override
    @Nullable
    public Map<NascarDriver, List<NascarDriverStatistics>> getDriverStatistics() {
        // Casting through the raw Map is needed because a map whose values are wildcard lists
        // can't be cast directly to Map<NascarDriver, List<NascarDriverStatistics>>; the cast is
        // unchecked and returns the stored map itself.
        return (Map<NascarDriver, List<NascarDriverStatistics>>) (Map) this.driverStatistics;
    }

    @Override
    @Nullable
    public List<NascarDriver> getDrivers() {
        return (List<NascarDriver>) this.drivers;
    }

    @Override
    @Nullable
    public List<NascarRace> getRaces() {
        return (List<NascarRace>) this.races;
    }

    @Override
    @Nullable
    public RaceScore<NascarDriver> getStageScores() {
        return this.stageScores;
    }

    /**
     * Stores the caller's map by reference, so later changes to it show through
     * getDriverStatistics.
     */
    public void setDriverStatistics(@Nullable Map<NascarDriver, ? extends List<? extends NascarDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable List<? extends NascarDriver> drivers) {
        this.drivers = drivers;
    }

    public void setRaces(@Nullable List<? extends NascarRace> races) {
        this.races = races;
    }

    public void setStageScores(@Nullable RaceScore<NascarDriver> stageScores) {
        this.stageScores = stageScores;
    }
}
