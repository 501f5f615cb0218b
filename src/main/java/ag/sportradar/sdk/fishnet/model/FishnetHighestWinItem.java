/*
 * Immutable record of one highest-win result: the two scores, period, winner, goal difference,
 * match id and matchUts. Every value is set once in the constructor and any of them may be null.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.statistics.HighestWinItem;

import org.jetbrains.annotations.Nullable;

public final class FishnetHighestWinItem implements HighestWinItem {
    @Nullable
    private final Integer home;
    @Nullable
    private final Integer away;
    @Nullable
    private final String period;
    @Nullable
    private final String winner;
    @Nullable
    private final Integer goalDiff;
    @Nullable
    private final Integer matchId;
    @Nullable
    private final Integer matchUts;

    @Nullable
    public Integer getAway() {
        return away;
    }

    @Nullable
    public Integer getGoalDiff() {
        return goalDiff;
    }

    @Nullable
    public Integer getHome() {
        return home;
    }

    @Nullable
    public Integer getMatchId() {
        return matchId;
    }

    @Nullable
    public Integer getMatchUts() {
        return matchUts;
    }

    @Nullable
    public String getPeriod() {
        return period;
    }

    @Nullable
    public String getWinner() {
        return winner;
    }

    /**
     * The parameter order here (home, away, period, winner, goalDiff, matchId, matchUts) differs
     * from the alphabetical order of the getters, so callers must match arguments by position with
     * care. Nothing is validated: for example, goalDiff is stored as given and is not computed
     * from home and away.
     */
    public FishnetHighestWinItem(@Nullable Integer home, @Nullable Integer away, @Nullable String period, @Nullable String winner, @Nullable Integer goalDiff, @Nullable Integer matchId, @Nullable Integer matchUts) {
        this.home = home;
        this.away = away;
        this.period = period;
        this.winner = winner;
        this.goalDiff = goalDiff;
        this.matchId = matchId;
        this.matchUts = matchUts;
    }


}
