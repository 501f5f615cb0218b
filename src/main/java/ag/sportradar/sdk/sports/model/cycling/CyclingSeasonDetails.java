/*
 * Read-only view of a season's optional details: its riders, each rider's statistics lists and its
 * stage disciplines, with every getter allowed to return null.
 */
package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface CyclingSeasonDetails extends ModelDetails {
    @Nullable
    List<CyclingRider> getCompetitors();
    @Nullable
    Map<CyclingRider, List<CyclingRiderStatistics>> getCompetitorsStatistics();
    @Nullable
    List<CyclingStageDiscipline> getStages();
}
