/*
 * Extends the periodic team score for tennis with two optional parts, game points and game score,
 * both null until their setters run. The constructor forwards its three nullable arguments
 * unchanged to the superclass.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.sports.model.tennis.TennisPeriodStatus;
import ag.sportradar.sdk.sports.model.tennis.TennisScore;
import ag.sportradar.sdk.sports.model.tennis.TennisTeam;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class FishnetTennisScore extends FishnetTeamIntScoreWithPeriods<TennisTeam, TennisPeriodStatus> implements TennisScore {

    @Nullable
    private FishnetGamePoints gamePoints;

    @Nullable
    private FishnetGameScore gameScore;

    @Nullable
    public FishnetGamePoints getGamePoints() {
        return this.gamePoints;
    }

    @Nullable
    public FishnetGameScore getGameScore() {
        return this.gameScore;
    }


    /**
     * Takes no game points or game score, so a fresh instance reports both as null until
     * setGamePoints or setGameScore is called. Each pair links a TennisTeam to an Integer.
     */
    public FishnetTennisScore(@Nullable TennisTeam team, @Nullable Pair<? extends TennisTeam, Integer> pair, @Nullable Pair<? extends TennisTeam, Integer> pair2) {
        super(team, pair, pair2);
    }

    public void setGamePoints(@Nullable FishnetGamePoints gamePoints) {
        this.gamePoints = gamePoints;
    }

    public void setGameScore(@Nullable FishnetGameScore gameScore) {
        this.gameScore = gameScore;
    }

}
