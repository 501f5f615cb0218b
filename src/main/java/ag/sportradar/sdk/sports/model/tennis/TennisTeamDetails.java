package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.annotation.Param;
import ag.sportradar.sdk.annotation.Parameters;
import ag.sportradar.sdk.core.model.teammodels.TeamDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface TennisTeamDetails extends TeamDetails<TennisMatch, TennisTournamentStage>, TennisDetails {
    /**
     * The Integer limit declared here is attached by includeGetNextMatches(Integer) under the
     * GetNextMatches key, not under NextMatches.
     */
    @Override
    @Nullable
    @Parameters({@Param(
            name = "limit",
            type = Integer.class
    )})
    List<TennisMatch> getNextMatches();

    /**
     * Its limit is attached by includeGetLastMatches(Integer) under the GetLastMatches key.
     */
    @Override
    @Nullable
    @Parameters({@Param(
            name = "limit",
            type = Integer.class
    )})
    List<TennisMatch> getLastMatches();
}
