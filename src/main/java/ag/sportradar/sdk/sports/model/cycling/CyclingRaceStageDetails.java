package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each getter has a Property of the same name in CyclingRaceStageDetailsParams; keep them in step.
 */
@GenerateDetailsParams
public interface CyclingRaceStageDetails extends ModelDetails {
    /**
     * Nullable here, while teams and races are declared non-null.
     */
    @Nullable
    List<CyclingRider> getCompetitors();
    @NotNull
    List<CyclingTeam> getTeams();
    @NotNull
    List<CyclingRace> getRaces();
    @Nullable
    CyclingRaceScore getStageScores();
    @Nullable
    Map<CyclingRider, List<CyclingRiderStatistics>> getCompetitorStatistics();
}
