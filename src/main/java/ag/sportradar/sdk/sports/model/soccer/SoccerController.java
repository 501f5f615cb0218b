package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.controller.SportSpecificsController;
import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.response.TeamSeasonStatsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds soccer-only loading to SportSpecificsController. loadTeamSeasonStats always returns a
 * handler, even when the listener is null.
 */
public interface SoccerController extends SportSpecificsController<SoccerDataLoader> {

    /**
     * Loads season stats for the specified [SoccerTeam] and [SoccerSeason]
     * @param team for which to load data
     * @param season for which to load data
     * @param listener on callback occur
     * @return handler of callback associated with [listener]
     */
    @NotNull
    CallbackHandler loadTeamSeasonStats(@NotNull SoccerTeam team, @NotNull SoccerSeason season, @Nullable Callback<TeamSeasonStatsResponse> listener);

}
