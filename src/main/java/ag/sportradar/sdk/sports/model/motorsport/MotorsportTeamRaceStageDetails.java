/*
 * Extends race stage details with team data: a list of teams and a map from each team to its
 * statistics, both nullable; teams can be any Contester type.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Contester;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface MotorsportTeamRaceStageDetails<D extends MotorsportDriver, DS extends MotorsportDriverStatistics,
        C extends Contester, S extends MotorsportStatistics>
        extends MotorsportRaceStageDetails<D, DS> {

    @Nullable
    Map<C, List<S>> getTeamStatistics();

    @Nullable
    List<C> getTeams();
}
