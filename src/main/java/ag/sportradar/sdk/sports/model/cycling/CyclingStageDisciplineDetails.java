package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each getter has a Property of the same name in CyclingStageDisciplineDetailsParams; keep them in
 * step.
 */
@GenerateDetailsParams
public interface CyclingStageDisciplineDetails extends ModelDetails {
    /**
     * Declared non-null, unlike the other three getters.
     */
    @NotNull
    List<CyclingRaceStage> getRaceStages();
    @Nullable
    List<CyclingRider> getCompetitors();
    @Nullable
    CyclingRaceScore getDisciplineScores();
    @Nullable
    Map<CyclingRider, List<CyclingRiderStatistics>> getCompetitorStatistics();
}
