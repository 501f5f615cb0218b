/*
 * Binds the shared motorsport stage details to rally drivers and driver statistics, and adds a
 * race list that may be null.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStageDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface RallyRaceStageDetails extends MotorsportRaceStageDetails<RallyDriver, RallyDriverStatistics> {
    @Nullable List<RallyRace> getRaces();

}
