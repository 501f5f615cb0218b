/*
 * Describes season-wide detail data: drivers, a per-driver statistics map and the season's race
 * stages, any of which may be null; statistics are bound only by MotorsportStatistics.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface MotorsportSeasonDetails<D extends MotorsportDriver, S extends MotorsportRaceStage<?, ?>, DS extends MotorsportStatistics>
        extends ModelDetails {

    @Nullable
    Map<D, List<DS>> getDriverStatistics();

    @Nullable
    List<D> getDrivers();

    @Nullable
    List<S> getStages();
}
