package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callers of loadTeamSeasonStats must handle a null request.
 */
public interface SoccerDataLoader extends SportSpecificsDataLoader {

    /**
     * Returns a [TeamSeasonStatsRequest] for the given team and season, or null
     */
    @Nullable
    TeamSeasonStatsRequest loadTeamSeasonStats(@NotNull SoccerTeam team, @NotNull SoccerSeason season);

}
