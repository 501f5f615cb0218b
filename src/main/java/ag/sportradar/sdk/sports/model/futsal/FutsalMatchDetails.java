package ag.sportradar.sdk.sports.model.futsal;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface FutsalMatchDetails extends LineupsRankingMatchDetails<FutsalMatchStatistics,
        FutsalTeam, FutsalMatchLineups> {

    /**
     * May be null, so callers must check before reading the coordinate.
     */
    @Nullable
    ContesterCoordinate<FutsalTeam> getBallCoordinate();
}
