/*
 * Extends season details with teams and per-team statistics, both nullable; RS is bound to
 * MotorsportRaceStage<D, ?>, so the stages use the season's driver type D.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Contester;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface MotorsportTeamSeasonDetails<D extends MotorsportDriver, RS extends MotorsportRaceStage<D, ?>,
        DS extends MotorsportDriverStatistics, C extends Contester, S extends MotorsportStatistics>
        extends MotorsportSeasonDetails<D, RS, DS> {

    @Nullable
    Map<C, List<S>> getTeamStatistics();

    @Nullable
    List<C> getTeams();
}
