package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface BandyMatchDetails extends LineupsRankingMatchDetails<BandyMatchStatistics, BandyTeam, BandyMatchLineups> {
    /**
     * May return null, so callers must check before reading the coordinate.
     */
    @Nullable
    ContesterCoordinate<BandyTeam> getBallCoordinate();
}
