/*
 * Extends the team-based motorsport race stage details with motorbike race data: practice and
 * qualification sessions as lists, a single race, and a list of races, each of which may be null.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeamRaceStageDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface MotorbikesRaceStageDetails extends MotorsportTeamRaceStageDetails<MotorbikesDriver, MotorbikesDriverStatistics, MotorbikesTeam, MotorbikesTeamStatistics> {

    @Nullable
    List<MotorbikesRace> getPractices();

    @Nullable
    List<MotorbikesRace> getQualifications();

    @Nullable
    MotorbikesRace getRace();

    @Nullable
    List<MotorbikesRace> getRaces();
}
