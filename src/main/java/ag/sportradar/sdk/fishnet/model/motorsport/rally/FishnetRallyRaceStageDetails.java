/*
 * Holds the drivers, per-driver statistics, races and stage scores of one rally race stage, filled
 * through setters and read through the RallyRaceStageDetails getters. Setters take wildcard-typed
 * collections and getters return those same objects cast to the interface's exact types, with no
 * copying. The races list starts empty, while the other fields are null until set.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally;

import ag.sportradar.sdk.sports.model.motorsport.RaceScore;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRace;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRaceStageDetails;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class FishnetRallyRaceStageDetails implements RallyRaceStageDetails {
    private Map<RallyDriver, ? extends List<? extends RallyDriverStatistics>> driverStatistics;
    private List<? extends RallyDriver> drivers;
    /**
     * Defaults to Kotlin's empty list so getRaces is non-null before setRaces runs, but passing
     * null to setRaces stores null.
     */
    private List<? extends RallyRace> races = CollectionsKt.emptyList();
    private RaceScore<RallyDriver> stageScores;

    @Override
    @Nullable
    public Map<RallyDriver, List<RallyDriverStatistics>> getDriverStatistics() {
        // Casting through the raw Map is needed because a map with wildcard list values can't be
        // cast straight to the exact interface type; the cast is unchecked and returns the stored
        // map.
        return (Map<RallyDriver, List<RallyDriverStatistics>>) (Map) this.driverStatistics;
    }

    @Override
    @Nullable
    public List<RallyDriver> getDrivers() {
        return (List<RallyDriver>) this.drivers;
    }

    @Override
    @Nullable
    public List<RallyRace> getRaces() {
        return (List<RallyRace>) this.races;
    }

    @Override
    @Nullable
    public RaceScore<RallyDriver> getStageScores() {
        return this.stageScores;
    }

    /**
     * Keeps the caller's map by reference, so later edits to it are seen by getDriverStatistics.
     */
    public void setDriverStatistics(@Nullable Map<RallyDriver, ? extends List<? extends RallyDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable List<? extends RallyDriver> drivers) {
        this.drivers = drivers;
    }

    public void setRaces(@Nullable List<? extends RallyRace> races) {
        this.races = races;
    }

    public void setStageScores(@Nullable RaceScore<RallyDriver> stageScores) {
        this.stageScores = stageScores;
    }
}
