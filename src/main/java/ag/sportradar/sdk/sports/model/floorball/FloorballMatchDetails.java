package ag.sportradar.sdk.sports.model.floorball;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface FloorballMatchDetails extends LineupsRankingMatchDetails<FloorballMatchStatistics,
        FloorballTeam,
        FloorballMatchLineups> {

    /**
     * May be null, so callers must check before reading the coordinate.
     */
    @Nullable
    ContesterCoordinate<FloorballTeam> getBallCoordinate();
}
