package ag.sportradar.sdk.sports.model.basketball;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface BasketballMatchDetails
        extends LineupsRankingMatchDetails<BasketballMatchStatistics, BasketballTeam, BasketballMatchLineups> {

    /**
     * May return null, so callers must handle a missing ball coordinate before using it.
     */
    @Nullable
    ContesterCoordinate<BasketballTeam> getBallCoordinate();
}
