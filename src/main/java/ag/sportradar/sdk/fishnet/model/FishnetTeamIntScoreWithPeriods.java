/*
 * Adds per-side integer scores on top of the generic score base. The constructor passes the winner
 * and both team/score pairs up to the base, and keeps each pair's second value here for display.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore;
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FishnetTeamIntScoreWithPeriods<C extends Team<?>, ST extends PeriodStatus> extends FishnetScore<C, Integer, ST, TeamIntContestScore<C>> implements TeamIntScoreWithPeriods<C, ST> {

    @Nullable
    private final Integer team1;

    @Nullable
    private final Integer team2;

    @Nullable
    public Integer getTeam1() {
        return team1;
    }

    @Nullable
    public Integer getTeam2() {
        return team2;
    }

    public FishnetTeamIntScoreWithPeriods(@Nullable C winner, @Nullable Pair<? extends C, Integer> result1, @Nullable Pair<? extends C, Integer> result2) {
        // The winner comes first here, unlike the contest score constructor, which takes the two
        // pairs first and the winner last.
        super(winner, result1, result2);

        // A null pair leaves that side's score null.
        team1 = result1 != null ? result1.getSecond() : null;
        team2 = result2 != null ? result2.getSecond() : null;
    }

    @NotNull
    public String toString() {
        // Prints "x : y" only when both scores are present, for example "3 : 0"; otherwise it
        // prints "/".
        return this.getTeam1() != null && this.getTeam2() != null ? this.getTeam1() + " : " + this.getTeam2() : "/";
    }

}
