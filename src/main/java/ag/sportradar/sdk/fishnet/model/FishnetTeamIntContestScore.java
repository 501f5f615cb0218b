/*
 * Builds a two-team integer contest score from two optional team/score pairs and an optional
 * winner. The constructor takes each side's score out of its pair and, only when both pairs exist,
 * also builds a team-to-score map. toString then shows either "a : b" or "/".
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FishnetTeamIntContestScore<T extends Team<?>> implements TeamIntContestScore<T> {

    @Nullable
    private final T winner;

    @Nullable
    private final Integer team1;

    @Nullable
    private final Integer team2;

    @Nullable
    private final Map<T, Integer> results;

    @Nullable
    public Integer getTeam1() {
        return team1;
    }

    @Nullable
    public Integer getTeam2() {
        return team2;
    }

    @Nullable
    public T getWinner() {
        return winner;
    }

    public FishnetTeamIntContestScore(@Nullable Pair<? extends T, Integer> result1, @Nullable Pair<? extends T, Integer> result2, @Nullable T winner) {
        this.winner = winner;
        this.team1 = result1 != null ? result1.getSecond() : null;
        this.team2 = result2 != null ? result2.getSecond() : null;
        // If either pair is null the map is null, even though the other side's score is kept; two
        // pairs with the same team collapse into one map entry, and the second score wins.
        this.results = result1 != null && result2 != null ? MapsKt.mutableMapOf(result1, result2) : null;
    }

    @Nullable
    public Map<T, Integer> getResults() {
        return results;
    }

    @NotNull
    public String toString() {
        // Example: scores 2 and 1 print "2 : 1"; if either side is missing, it prints "/".
        return this.getTeam1() != null && this.getTeam2() != null ? this.getTeam1() + " : " + this.getTeam2() : "/";
    }
}
