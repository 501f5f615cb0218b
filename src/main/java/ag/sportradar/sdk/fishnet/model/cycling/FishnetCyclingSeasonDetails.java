/*
 * Holds the competitor list, per-rider statistics and stage list of one cycling season behind the
 * CyclingSeasonDetails read interface. Building code fills the object through the setters, and
 * each getter hands back the very reference last set, or null if none was set. No call order is
 * required and nothing is copied.
 */
package ag.sportradar.sdk.fishnet.model.cycling;

import ag.sportradar.sdk.sports.model.cycling.CyclingRider;
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics;
import ag.sportradar.sdk.sports.model.cycling.CyclingSeasonDetails;
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDiscipline;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetCyclingSeasonDetails implements CyclingSeasonDetails {

    /**
     * Fields use wildcard types so the setters accept lists and maps of any implementing subtype.
     */
    @Nullable
    private List<? extends CyclingRider> competitors;
    @Nullable
    private Map<CyclingRider, ? extends List<? extends CyclingRiderStatistics>> competitorsStatistics;
    @Nullable
    private List<? extends CyclingStageDiscipline> stages;

    @Override
    @Nullable
    public List<CyclingRider> getCompetitors() {
        // The cast is unchecked and erased at runtime. It only widens the declared type to match
        // the interface, so the elements keep whatever subtype the setter received.
        return (List<CyclingRider>) competitors;
    }

    @Override
    @Nullable
    public Map<CyclingRider, List<CyclingRiderStatistics>> getCompetitorsStatistics() {
        // Both casts are unchecked and copy nothing, so each rider key maps to the same statistics
        // list object that was set.
        return (Map<CyclingRider, List<CyclingRiderStatistics>>) (Map<CyclingRider, ? extends List<? extends CyclingRiderStatistics>>)(competitorsStatistics);
    }

    @Override
    @Nullable
    public List<CyclingStageDiscipline> getStages() {
        return (List<CyclingStageDiscipline>) stages;
    }

    public void setCompetitors(@Nullable final List<? extends CyclingRider> competitors) {
        this.competitors = competitors;
    }

    public void setCompetitorsStatistics(@Nullable final Map<CyclingRider, ? extends List<? extends CyclingRiderStatistics>> competitorsStatistics) {
        this.competitorsStatistics = competitorsStatistics;
    }

    public void setStages(@Nullable final List<? extends CyclingStageDiscipline> stages) {
        this.stages = stages;
    }
}
