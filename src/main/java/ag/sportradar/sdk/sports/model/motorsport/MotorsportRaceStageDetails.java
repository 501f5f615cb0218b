/*
 * Describes one race stage's detail data: its drivers, a map from each driver to a list of
 * statistics, and its RaceScore, each possibly null.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface MotorsportRaceStageDetails<D extends MotorsportDriver, DS extends MotorsportDriverStatistics>
        extends ModelDetails {

    @Nullable
    Map<D, List<DS>> getDriverStatistics();

    @Nullable
    List<D> getDrivers();

    @Nullable
    RaceScore<D> getStageScores();
}
