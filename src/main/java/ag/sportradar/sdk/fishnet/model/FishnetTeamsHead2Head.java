/*
 * Immutable head-to-head summary between two teams: the next contest, a list of previous contests,
 * and one versus-statistics object per team. Every part is optional and is stored exactly as
 * passed to the constructor, so a null field means the caller supplied no data for it.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.Contest;
import ag.sportradar.sdk.core.model.teammodels.statistics.TeamsHead2Head;
import ag.sportradar.sdk.core.model.teammodels.statistics.VersusMatchStats;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FishnetTeamsHead2Head implements TeamsHead2Head {

    @Nullable
    private final Contest<?, ?, ?, ?> nextMatch;

    /**
     * This is the caller's own list instance, or null when no previous contests were supplied.
     */
    @Nullable
    private final List<Contest<?, ?, ?, ?>> lastMatches;

    @Nullable
    private final VersusMatchStats team1VersusStatistics;

    @Nullable
    private final VersusMatchStats team2VersusStatistics;

    @Nullable
    public List<Contest<?, ?, ?, ?>> getLastMatches() {
        return this.lastMatches;
    }

    @Nullable
    public Contest<?, ?, ?, ?> getNextMatch() {
        return this.nextMatch;
    }

    @Nullable
    public VersusMatchStats getTeam1VersusStatistics() {
        return this.team1VersusStatistics;
    }

    @Nullable
    public VersusMatchStats getTeam2VersusStatistics() {
        return this.team2VersusStatistics;
    }

    public FishnetTeamsHead2Head(@Nullable Contest<?, ?, ?, ?> nextMatch, @Nullable List<? extends Contest<?, ?, ?, ?>> lastMatches, @Nullable VersusMatchStats team1Versus, @Nullable VersusMatchStats team2Versus) {
        this.nextMatch = nextMatch;
        // The unchecked cast only widens the element type so the list can be stored; the list is
        // kept by reference, not copied, so later changes through the caller's list show up here.
        this.lastMatches = (List<Contest<?, ?, ?, ?>>) lastMatches;
        this.team1VersusStatistics = team1Versus;
        this.team2VersusStatistics = team2Versus;
    }
}
