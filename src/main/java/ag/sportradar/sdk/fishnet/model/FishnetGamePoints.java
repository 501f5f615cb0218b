/*
 * Pairs two teams' tennis game points. Each raw int is wrapped in its own FishnetTeamGamePoints,
 * built with new, so neither getter can return null.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.sports.model.tennis.TennisGamePoints;

import org.jetbrains.annotations.NotNull;

public final class FishnetGamePoints implements TennisGamePoints {
    @NotNull
    private final FishnetTeamGamePoints team1;
    @NotNull
    private final FishnetTeamGamePoints team2;

    @NotNull
    public FishnetTeamGamePoints getTeam1() {
        return this.team1;
    }

    @NotNull
    public FishnetTeamGamePoints getTeam2() {
        return this.team2;
    }

    /**
     * Argument order decides which side is which: the first int becomes team1 and the second
     * becomes team2.
     */
    public FishnetGamePoints(int team1, int team2) {
        this.team1 = new FishnetTeamGamePoints(team1);
        this.team2 = new FishnetTeamGamePoints(team2);
    }
}
