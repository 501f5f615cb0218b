/*
 * Holds the details of one motorbikes race stage behind MotorbikesRaceStageDetails: drivers,
 * teams, their statistics, practice, qualification and race entries, a single race and the stage
 * score. Setters keep the given references. Getters return them, with list and map fields cast
 * unchecked to the interface's invariant generic types. Every field starts null, and the fields
 * may be filled in any order or left unset.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes;

import ag.sportradar.sdk.sports.model.motorsport.RaceScore;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRace;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRaceStageDetails;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam;
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetMotorbikesStageDetails implements MotorbikesRaceStageDetails {

    /**
     * Wildcard field types let the setters accept collections of any implementing subtype. The
     * unchecked casts in the getters only change the static type.
     */
    @Nullable
    private Map<MotorbikesDriver, ? extends List<? extends MotorbikesDriverStatistics>> driverStatistics;
    @Nullable
    private List<? extends MotorbikesDriver> drivers;
    @Nullable
    private List<? extends MotorbikesRace> practices;
    @Nullable
    private List<? extends MotorbikesRace> qualifications;
    /**
     * This single race is separate from the races list below. Setting one never fills or clears
     * the other, so both can be present, and their contents are not compared.
     */
    @Nullable
    private MotorbikesRace race;
    @Nullable
    private List<? extends MotorbikesRace> races;
    /**
     * Held at the interface's exact type, so getStageScores returns it without a cast.
     */
    @Nullable
    private RaceScore<MotorbikesDriver> stageScores;
    @Nullable
    private Map<MotorbikesTeam, ? extends List<? extends MotorbikesTeamStatistics>> teamStatistics;
    @Nullable
    private List<? extends MotorbikesTeam> teams;

    @Override
    @Nullable
    public Map<MotorbikesDriver, List<MotorbikesDriverStatistics>> getDriverStatistics() {
        // Casting through the raw Map type bypasses generic checks at compile time and does no
        // work at runtime. The map returned is the stored object.
        return (Map<MotorbikesDriver, List<MotorbikesDriverStatistics>>) (Map) driverStatistics;
    }

    @Override
    @Nullable
    public List<MotorbikesDriver> getDrivers() {
        return (List<MotorbikesDriver>) drivers;
    }

    @Override
    @Nullable
    public List<MotorbikesRace> getPractices() {
        // Practices, qualifications and races are three separate lists of MotorbikesRace. Each
        // getter returns only its own field.
        return (List<MotorbikesRace>) practices;
    }

    @Override
    @Nullable
    public List<MotorbikesRace> getQualifications() {
        return (List<MotorbikesRace>) qualifications;
    }

    @Override
    @Nullable
    public MotorbikesRace getRace() {
        // This needs no cast and returns null until setRace receives a race.
        return race;
    }

    @Nullable
    @Override
    public List<MotorbikesRace> getRaces() {
        // Returns the list stored by setRaces, retyped without copying. It is null if setRaces was
        // never called.
        return (List<MotorbikesRace>) races;
    }

    @Override
    @Nullable
    public RaceScore<MotorbikesDriver> getStageScores() {
        return stageScores;
    }

    @Override
    @Nullable
    public Map<MotorbikesTeam, List<MotorbikesTeamStatistics>> getTeamStatistics() {
        return (Map<MotorbikesTeam, List<MotorbikesTeamStatistics>>) (Map) teamStatistics;
    }

    @Override
    @Nullable
    public List<MotorbikesTeam> getTeams() {
        return (List<MotorbikesTeam>) teams;
    }

    /**
     * Stores the caller's map reference directly, and null clears the field.
     */
    public void setDriverStatistics(@Nullable final Map<MotorbikesDriver, ? extends List<? extends MotorbikesDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable final List<? extends MotorbikesDriver> drivers) {
        this.drivers = drivers;
    }

    public void setPractices(@Nullable final List<? extends MotorbikesRace> practices) {
        this.practices = practices;
    }

    public void setQualifications(@Nullable final List<? extends MotorbikesRace> qualifications) {
        this.qualifications = qualifications;
    }

    public void setRace(@Nullable final MotorbikesRace race) {
        this.race = race;
    }

    /**
     * Replaces only the races list. It leaves the single race field unchanged.
     */
    public void setRaces(@Nullable final List<? extends MotorbikesRace> races) { this.races = races;}

    public void setStageScores(@Nullable final RaceScore<MotorbikesDriver> stageScores) {
        this.stageScores = stageScores;
    }

    public void setTeamStatistics(@Nullable final Map<MotorbikesTeam, ? extends List<? extends MotorbikesTeamStatistics>> teamStatistics) {
        this.teamStatistics = teamStatistics;
    }

    public void setTeams(@Nullable final List<? extends MotorbikesTeam> teams) {
        // The teams list is kept as given and is not checked against the keys of teamStatistics.
        this.teams = teams;
    }
}
