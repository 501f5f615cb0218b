/*
 * Carries the drivers, teams, race stages and per-driver and per-team statistics of one Formula
 * One season behind the FormulaOneSeasonDetails interface. The five fields are independent: each
 * setter stores its argument and the matching getter returns that same reference, retyped by an
 * unchecked cast to the invariant generic type the interface declares. Unset fields stay null, and
 * the fields may be filled in any order.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone;

import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriverStatistics;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneRaceStage;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSeasonDetails;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam;
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeamStatistics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetFormulaOneSeasonDetails implements FormulaOneSeasonDetails {

    /**
     * Each driver key maps to a list of statistics entries. The map and its lists are the caller's
     * own objects, held without copying.
     */
    @Nullable
    private Map<FormulaOneDriver, ? extends List<? extends FormulaOneDriverStatistics>> driverStatistics;
    @Nullable
    private List<? extends FormulaOneDriver> drivers;
    @Nullable
    private List<? extends FormulaOneRaceStage> stages;
    @Nullable
    private Map<FormulaOneTeam, ? extends List<? extends FormulaOneTeamStatistics>> teamStatistics;
    @Nullable
    private List<? extends FormulaOneTeam> teams;

    @Override
    @Nullable
    public Map<FormulaOneDriver, List<FormulaOneDriverStatistics>> getDriverStatistics() {
        // Casting through the raw Map type drops every generic check. The result is the stored map
        // itself, with the interface's value type laid over lists that may hold a narrower
        // statistics subtype.
        return (Map<FormulaOneDriver, List<FormulaOneDriverStatistics>>) (Map) driverStatistics;
    }

    @Override
    @Nullable
    public List<FormulaOneDriver> getDrivers() {
        // Returns the stored list unchanged, or null when setDrivers was never called or was given
        // null.
        return (List<FormulaOneDriver>) drivers;
    }

    @Override
    @Nullable
    public List<FormulaOneRaceStage> getStages() {
        return (List<FormulaOneRaceStage>) stages;
    }

    @Override
    @Nullable
    public Map<FormulaOneTeam, List<FormulaOneTeamStatistics>> getTeamStatistics() {
        // Works like getDriverStatistics, keyed by team instead of driver.
        return (Map<FormulaOneTeam, List<FormulaOneTeamStatistics>>) (Map) teamStatistics;
    }

    @Override
    @Nullable
    public List<FormulaOneTeam> getTeams() {
        return (List<FormulaOneTeam>) teams;
    }

    /**
     * Stores the reference as given. Later changes to the caller's map show through
     * getDriverStatistics, and passing null clears the field.
     */
    public void setDriverStatistics(@Nullable final Map<FormulaOneDriver, ? extends List<? extends FormulaOneDriverStatistics>> driverStatistics) {
        this.driverStatistics = driverStatistics;
    }

    public void setDrivers(@Nullable final List<? extends FormulaOneDriver> drivers) {
        this.drivers = drivers;
    }

    public void setStages(@Nullable final List<? extends FormulaOneRaceStage> stages) {
        this.stages = stages;
    }

    public void setTeamStatistics(@Nullable final Map<FormulaOneTeam, ? extends List<? extends FormulaOneTeamStatistics>> teamStatistics) {
        this.teamStatistics = teamStatistics;
    }

    /**
     * Replaces any earlier list. The teams list is not checked against the keys of teamStatistics.
     */
    public void setTeams(@Nullable final List<? extends FormulaOneTeam> teams) {
        this.teams = teams;
    }
}
