/*
 * Gathers the drivers, teams, race stages and per-driver and per-team statistics of one motorbikes
 * season behind the MotorbikesSeasonDetails interface. Each setter writes one independent field,
 * and the matching getter returns that same object through an unchecked cast to the invariant
 * generic type the interface expects. Nothing is copied or validated, and fields never set stay
 * null.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes;

import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStage;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSeasonDetails;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetMotorbikesSeasonDetails implements MotorbikesSeasonDetails {

    /**
     * Maps each driver to that driver's statistics list. The setter accepts lists of any
     * MotorbikesDriverStatistics subtype.
     */
    @Nullable
    private Map<MotorbikesDriver, ? extends List<? extends MotorbikesDriverStatistics>> driverStatistics;
    @Nullable
    private List<? extends MotorbikesDriver> drivers;
    @Nullable
    private List<? extends MotorbikesRaceStage> stages;
    @Nullable
    private Map<MotorbikesTeam, ? extends List<? extends MotorbikesTeamStatistics>> teamStatistics;
    @Nullable
    private List<? extends MotorbikesTeam> teams;

    @Override
    @Nullable
    public Map<MotorbikesDriver, List<MotorbikesDriverStatistics>> getDriverStatistics() {
        // The cast goes through the raw Map type, so the compiler checks no type arguments and
        // nothing is converted at runtime. Callers get the stored map itself.
        return (Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>) (Map) driverStatistics;
    }

    @Override
    @Nullable
    public List<MotorbikesDriver> getDrivers() {
        // Returns the exact list passed to setDrivers, retyped, or null if none was given.
        return (List<MotorbikesDriver>) drivers;
    }

    @Override
    @Nullable
    public List<MotorbikesRaceStage> getStages() {
        return (List<MotorbikesRaceStage>) stages;
    }

    @Override
    @Nullable
    public Map<MotorbikesTeam, List<MotorbikesTeamStatistics>> getTeamStatistics() {
        // Mirrors getDriverStatistics for teams. The keys are not checked against the teams list.
        return (Map<MotorbikesTeam, List<MotorbikesTeamStatistics>>) (Map) teamStatistics;
    }

    @Override
    @Nullable
    public List<MotorbikesTeam> getTeams() {
        return (List<MotorbikesTeam>) teams;
    }

    /**
     * Stores the argument reference. Changes the caller later makes to this map or its lists are
     * visible through the getter.
     */
    public void setDriverStatistics(@Nullable final Map<MotorbikesDriver, ? extends List<? extends MotorbikesDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable final List<? extends MotorbikesDriver> drivers) {
        this.drivers = drivers;
    }

    public void setStages(@Nullable final List<? extends MotorbikesRaceStage> stages) {
        this.stages = stages;
    }

    public void setTeamStatistics(@Nullable final Map<MotorbikesTeam, ? extends List<? extends MotorbikesTeamStatistics>> teamStatistics) {
        this.teamStatistics = teamStatistics;
    }

    /**
     * Each call replaces the previous teams list outright, and null leaves getTeams returning
     * null.
     */
    public void setTeams(@Nullable final List<? extends MotorbikesTeam> teams) {
        this.teams = teams;
    }
}
