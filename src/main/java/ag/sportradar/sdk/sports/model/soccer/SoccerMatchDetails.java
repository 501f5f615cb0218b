package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

/**
 * Represents a [SoccerMatch] details.
 */
@GenerateDetailsParams
public interface SoccerMatchDetails extends LineupsRankingMatchDetails<SoccerMatchStatistics, SoccerTeam, SoccerMatchLineups> {

    /**
     * The ball coordinate in the match.
     */
    @Nullable
    ContesterCoordinate<SoccerTeam> getBallCoordinate();

}
