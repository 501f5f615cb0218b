package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface IceHockeyMatchDetails extends LineupsRankingMatchDetails<IceHockeyMatchStatistics, IceHockeyTeam,
		IceHockeyMatchLineups> {

	/**
	 * Nullable, so callers must check for null before reading the coordinate.
	 */
	@Nullable ContesterCoordinate<IceHockeyTeam> getBallCoordinate();

}
