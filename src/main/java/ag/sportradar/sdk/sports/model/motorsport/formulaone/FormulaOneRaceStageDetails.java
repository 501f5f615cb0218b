package ag.sportradar.sdk.sports.model.motorsport.formulaone;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportTeamRaceStageDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface FormulaOneRaceStageDetails extends MotorsportTeamRaceStageDetails<FormulaOneDriver, FormulaOneDriverStatistics, FormulaOneTeam, FormulaOneTeamStatistics> {

    @Nullable
    List<FormulaOneRace> getPractices();

    @Nullable
    List<FormulaOneRace> getQualifications();

    /**
     * A single race, unlike the list-valued practices and qualifications. It may be null just like
     * them.
     */
    @Nullable
    FormulaOneRace getRace();
}
