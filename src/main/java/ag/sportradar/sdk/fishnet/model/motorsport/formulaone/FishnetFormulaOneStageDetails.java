/*
 * Holds everything known about one Formula One race stage: drivers, teams, their statistics,
 * practice and qualifying entries, the race itself and the stage score. It exposes these through
 * FormulaOneRaceStageDetails. Setters store references as given, and getters return them, with
 * list and map fields retyped by unchecked casts to the interface's invariant generics. Fields
 * left unset read as null, and they can be set in any order.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone;

import ag.sportradar.sdk.sports.model.motorsport.RaceScore;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRace;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStageDetails;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetFormulaOneStageDetails implements FormulaOneRaceStageDetails {

    /**
     * List and map fields take wildcard types so that any implementing subtype can be stored. The
     * getters later cast these to the exact interface types.
     */
    @Nullable
    private Map<FormulaOneDriver, ? extends List<? extends FormulaOneDriverStatistics>> driverStatistics;
    @Nullable
    private List<? extends FormulaOneDriver> drivers;
    /**
     * Practices and qualifications are lists of FormulaOneRace, while race below is a single
     * FormulaOneRace. A stage can therefore expose several practice and qualification entries but
     * only one race.
     */
    @Nullable
    private List<? extends FormulaOneRace> practices;
    @Nullable
    private List<? extends FormulaOneRace> qualifications;
    @Nullable
    private FormulaOneRace race;
    /**
     * Score data for the stage, keyed to FormulaOneDriver by its type argument. It is held as the
     * exact interface type, so it needs no cast.
     */
    @Nullable
    private RaceScore<FormulaOneDriver> stageScores;
    @Nullable
    private Map<FormulaOneTeam, ? extends List<? extends FormulaOneTeamStatistics>> teamStatistics;
    @Nullable
    private List<? extends FormulaOneTeam> teams;

    @Override
    @Nullable
    public Map<FormulaOneDriver, List<FormulaOneDriverStatistics>> getDriverStatistics() {
        // Casting through the raw Map type passes the compiler without a runtime check. The
        // returned map is the stored object, so a caller sees later mutations made by whoever
        // supplied it.
        return (Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>) (Map) driverStatistics;
    }

    @Override
    @Nullable
    public List<FormulaOneDriver> getDrivers() {
        return (List<FormulaOneDriver>) drivers;
    }

    @Override
    @Nullable
    public List<FormulaOneRace> getPractices() {
        // This and getQualifications work the same way, and each returns its own field. The two
        // lists are never merged.
        return (List<FormulaOneRace>) practices;
    }

    @Override
    @Nullable
    public List<FormulaOneRace> getQualifications() {
        return (List<FormulaOneRace>) qualifications;
    }

    @Override
    @Nullable
    public FormulaOneRace getRace() {
        // This returns the field directly because its declared type already matches the interface.
        // It yields null until setRace is called.
        return race;
    }

    @Nullable
    @Override
    public RaceScore<FormulaOneDriver> getStageScores() {
        // No cast is needed here either. This returns exactly the RaceScore object passed to
        // setStageScores, or null.
        return stageScores;
    }

    @Override
    @Nullable
    public Map<FormulaOneTeam, List<FormulaOneTeamStatistics>> getTeamStatistics() {
        return (Map<FormulaOneTeam, List<FormulaOneTeamStatistics>>) (Map) teamStatistics;
    }

    @Override
    @Nullable
    public List<FormulaOneTeam> getTeams() {
        return (List<FormulaOneTeam>) teams;
    }

    /**
     * Keeps the caller's map rather than a copy. Passing null clears whatever was stored before.
     */
    public void setDriverStatistics(@Nullable final Map<FormulaOneDriver, ? extends List<? extends FormulaOneDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable final List<? extends FormulaOneDriver> drivers) {
        this.drivers = drivers;
    }

    public void setPractices(@Nullable final List<? extends FormulaOneRace> practices) {
        this.practices = practices;
    }

    public void setQualifications(@Nullable final List<? extends FormulaOneRace> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Sets only the single race. It does not touch the practices or qualifications lists.
     */
    public void setRace(@Nullable final FormulaOneRace race) {
        this.race = race;
    }

    public void setStageScores(@Nullable final RaceScore<FormulaOneDriver> stageScores) {
        this.stageScores = stageScores;
    }

    public void setTeamStatistics(@Nullable final Map<FormulaOneTeam, ? extends List<? extends FormulaOneTeamStatistics>> teamStatistics) {
        this.teamStatistics = teamStatistics;
    }

    public void setTeams(@Nullable final List<? extends FormulaOneTeam> teams) {
        this.teams = teams;
    }
}
