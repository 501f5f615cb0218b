/*
 * Tennis team score with periods, adding a current game score and game points; either may be null.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods;

import org.jetbrains.annotations.Nullable;

public interface TennisScore extends TeamIntScoreWithPeriods<TennisTeam, TennisPeriodStatus> {
    @Nullable
    TennisGameScore getGameScore();

    @Nullable
    TennisGamePoints getGamePoints();
}
