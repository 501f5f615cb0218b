/*
 * Holds a NASCAR season's drivers, per-driver motorsport statistics and race stages, set through
 * setters and read through the NascarSeasonDetails getters. Each getter returns the stored object
 * cast from its wildcard type to the interface's type, without copying. All three fields are null
 * until set, and calls may come in any order.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar;

import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRaceStage;
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSeasonDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetNascarSeasonDetails implements NascarSeasonDetails {
    private Map<NascarDriver, ? extends List<? extends MotorsportStatistics>> driverStatistics;
    private List<? extends NascarDriver> drivers;
    private List<? extends NascarRaceStage> stages;

    @Override
    @Nullable
    public Map<NascarDriver, List<MotorsportStatistics>> getDriverStatistics() {
        // The raw Map step is needed because a wildcard-valued map can't be cast directly to the
        // exact interface type; the cast is unchecked.
        return (Map<NascarDriver, List<MotorsportStatistics>>) (Map) this.driverStatistics;
    }

    @Override
    @Nullable
    public List<NascarDriver> getDrivers() {
        return (List<NascarDriver>) this.drivers;
    }

    @Override
    @Nullable
    public List<NascarRaceStage> getStages() {
        return (List<NascarRaceStage>) this.stages;
    }

    public void setDriverStatistics(@Nullable Map<NascarDriver, ? extends List<? extends MotorsportStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable List<? extends NascarDriver> drivers) {
        this.drivers = drivers;
    }

    public void setStages(@Nullable List<? extends NascarRaceStage> stages) {
        this.stages = stages;
    }
}
