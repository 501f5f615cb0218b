/*
 * Holds a rally season's drivers, per-driver motorsport statistics and race stages, written
 * through setters and read through the RallySeasonDetails getters. Each getter returns the stored
 * object cast from its wildcard type to the interface's type, without copying. All three fields
 * are null until their setters run, in any order.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally;

import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRaceStage;
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySeasonDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetRallySeasonDetails implements RallySeasonDetails {
    private Map<RallyDriver, ? extends List<? extends MotorsportStatistics>> driverStatistics;
    private List<? extends RallyDriver> drivers;
    private List<? extends RallyRaceStage> stages;

    @Override
    @Nullable
    public Map<RallyDriver, List<MotorsportStatistics>> getDriverStatistics() {
        // The raw Map step is required because a wildcard-valued map can't be cast directly to the
        // exact interface type; the cast is unchecked.
        return (Map<RallyDriver, List<MotorsportStatistics>>) (Map) this.driverStatistics;
    }

    @Override
    @Nullable
    public List<RallyDriver> getDrivers() {
        return (List<RallyDriver>) this.drivers;
    }

    @Override
    @Nullable
    public List<RallyRaceStage> getStages() {
        return (List<RallyRaceStage>) this.stages;
    }

    public void setDriverStatistics(@Nullable Map<RallyDriver, ? extends List<? extends MotorsportStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable List<? extends RallyDriver> drivers) {
        this.drivers = drivers;
    }

    public void setStages(@Nullable List<? extends RallyRaceStage> stages) {
        this.stages = stages;
    }
}
