/*
 * Holds player statistics as an overall list and as a breakdown by team and then season, alongside
 * lists of teams, seasons, tournaments and roles. Every field is final and may be null. The
 * constructor accepts wildcard-typed collections and stores them as they are. Each getter returns
 * the stored reference unchanged, so callers receive exactly the collections that were passed in.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.Tournament;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerRole;
import ag.sportradar.sdk.core.model.teammodels.TeamSeason;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class PlayerTeamStatisticsData {
    @Nullable
    private final List<PlayerStatistics> totalStats;
    /**
     * Keyed first by team, then by season, and each entry holds that season's list of statistics.
     */
    @Nullable
    private final Map<Team<?>, Map<TeamSeason<?, ?>, List<PlayerStatistics>>> teamStats;
    @Nullable
    private final List<Team<?>> teams;
    @Nullable
    private final List<TeamSeason<?, ?>> seasons;
    @Nullable
    private final List<Tournament> tournaments;
    @Nullable
    private final List<TeamPlayerRole<Team<?>>> roles;

    /**
     * The casts are unchecked and only widen the declared type. Because generics are erased, they
     * cannot fail at runtime, and a null argument is stored as null.
     */
    @SuppressWarnings("unchecked")
    public PlayerTeamStatisticsData(
        @Nullable List<? extends PlayerStatistics> totalStats,
        @Nullable Map<Team<?>, ? extends Map<TeamSeason<?, ?>, ? extends List<? extends PlayerStatistics>>> teamStats,
        @Nullable List<? extends Team<?>> teams,
        @Nullable List<? extends TeamSeason<?, ?>> seasons,
        @Nullable List<? extends Tournament> tournaments,
        @Nullable List<? extends TeamPlayerRole<? extends Team<?>>> roles
    ) {
        this.totalStats = (List<PlayerStatistics>) totalStats;
        this.teamStats = (Map<Team<?>, Map<TeamSeason<?, ?>, List<PlayerStatistics>>>) teamStats;
        this.teams = (List<Team<?>>) teams;
        this.seasons = (List<TeamSeason<?, ?>>) seasons;
        this.tournaments = (List<Tournament>) tournaments;
        this.roles = (List<TeamPlayerRole<Team<?>>>) roles;
    }

    @Nullable
    public final List<TeamPlayerRole<Team<?>>> getRoles() {
        return this.roles;
    }

    @Nullable
    public final List<TeamSeason<?, ?>> getSeasons() {
        return this.seasons;
    }

    @Nullable
    public final Map<Team<?>, Map<TeamSeason<?, ?>, List<PlayerStatistics>>> getTeamStats() {
        return this.teamStats;
    }

    @Nullable
    public final List<Team<?>> getTeams() {
        return this.teams;
    }

    @Nullable
    public final List<PlayerStatistics> getTotalStats() {
        return this.totalStats;
    }

    @Nullable
    public final List<Tournament> getTournaments() {
        return this.tournaments;
    }
}
