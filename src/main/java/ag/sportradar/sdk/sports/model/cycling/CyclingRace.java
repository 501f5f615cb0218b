package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.core.model.CountingContestTime;
import ag.sportradar.sdk.core.model.SportRadarModel;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only getCompetitors and getName are declared non-null; check every other getter for null.
 */
public interface CyclingRace extends SportRadarModel {
    @Nullable
    CyclingRider getWinner();
    @NotNull
    List<CyclingRider> getCompetitors();
    @Nullable
    CyclingStatus getStatus();
    @Nullable
    CyclingEndpointLocations getStartAndFinish();
    @Nullable
    CountingContestTime getTime();
    @Nullable
    CyclingRaceClassification getClassification();
    @NotNull
    String getName();
    @Nullable
    Calendar getStartTime();
    /**
     * Nullable, so a race may have no parent stage; check before walking up.
     */
    @Nullable
    CyclingRaceStage getParentStage();

}
