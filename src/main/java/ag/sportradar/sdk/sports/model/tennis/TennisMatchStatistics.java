package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Every is-method returns only a boolean flag, not a count or speed. Actual serve speeds per
 * player come from getServeSpeedByPlayers, which may return null.
 */
public interface TennisMatchStatistics extends TennisStatistics, MatchStatistics {
    boolean isAces();

    boolean isAverageFirstServe();

    boolean isAverageSecondServe();

    boolean isBackhandWinners();

    boolean isBreakPointsWon();

    boolean isDoubleFaults();

    boolean isFastestFirstServe();

    boolean isFastestSecondServe();

    boolean isFirstServePointsWon();

    boolean isFirstServeSuccessful();

    boolean isForcedErrors();

    boolean isForehandWinners();

    boolean isGamesWon();

    boolean isMaxGamesInRow();

    boolean isMaxPointsInRow();

    boolean isNetPointsWon();

    boolean isPointsWon();

    boolean isReceiverPointsWon();

    boolean isSecondServePointsWon();

    boolean isSecondServeSuccessful();

    boolean isServiceGamesWon();

    boolean isServicePointsWon();

    boolean isTiebreaksWon();

    boolean isTotalWinners();

    boolean isUnforcedErrors();

    @Nullable
    Map<String, Number> getServeSpeedByPlayers();
}
