package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.controller.SportSpecificsController;
import ag.sportradar.sdk.core.loadable.Callback;
import ag.sportradar.sdk.core.loadable.CallbackHandler;
import ag.sportradar.sdk.core.loadable.SimpleFuture;
import ag.sportradar.sdk.core.model.Category;
import ag.sportradar.sdk.core.model.Gender;

import java.time.Month;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tennis specific controller used for fetching Tennis data
 */
public interface TennisController extends SportSpecificsController<TennisDataLoader> {

    /**
     * Load the TennisCalendar, the tournaments of a Tennis season grouped by month.
     *
     * @param category The category to fetch the TennisCalendar for.
     *
     * @return Future holding the calendar once it is loaded.
     */
    @NotNull
    SimpleFuture<Map<Month, List<TennisTournament>>> loadTennisCalendar(@NotNull Category category);

    /**
     * Load the TennisCalendar, the tournaments of a Tennis season grouped by month.
     *
     * @param category The category to fetch the TennisCalendar for.
     * @param onComplete Callback receiving the calendar. May be null.
     *
     * @return Handler of the callback-based request.
     */
    @NotNull
    CallbackHandler loadTennisCalendar(@NotNull Category category, @Nullable Callback<Map<Month, List<TennisTournament>>> onComplete);

    /**
     * Load the competitors of a {@link TennisTournament}.
     *
     * @param tournament {@link TennisTournament} to load the Competitors from.
     *
     * @return Future holding the competitors once they are loaded.
     */
    @NotNull
    SimpleFuture<List<TennisTeam>> loadTennisCompetitors(@NotNull TennisTournament tournament);

    /**
     * Load the competitors of a {@link TennisTournament}.
     *
     * @param tournament {@link TennisTournament} to load the Competitors from.
     * @param onComplete Callback receiving the competitors. May be null.
     *
     * @return Handler of the callback-based request.
     */
    @NotNull
    CallbackHandler loadTennisCompetitors(@NotNull TennisTournament tournament, @Nullable Callback<List<TennisTeam>> onComplete);

    /**
     * Load the last tennis tournaments the player participated in.
     *
     * @param player {@link TennisTeam} to get information from.
     *
     * @return Future holding the player's last tournaments once they are loaded.
     */
    @NotNull
    SimpleFuture<Map<Long, List<TennisTournament>>> loadTennisLastTournaments(@NotNull TennisTeam player);

    /**
     * Load the last tennis tournaments the player participated in.
     *
     * @param player {@link TennisTeam} to get information from.
     * @param onComplete Callback receiving the player's last tournaments. May be null.
     *
     * @return Handler of the callback-based request.
     */
    @NotNull
    CallbackHandler loadTennisLastTournaments(@NotNull TennisTeam player, @Nullable Callback<Map<Long, List<TennisTournament>>> onComplete);

    /**
     * Load the Tennis Ranking.
     *
     * @param category {@link Gender} of the ranking.
     * @param type {@link TennisRankingType} of the ranking.
     * @param year Year of the ranking.
     *
     * @return Future holding the ranking once it is loaded.
     */
    @NotNull
    SimpleFuture<List<TennisTeamRank>> loadTennisRanking(@NotNull Gender category, @NotNull TennisRankingType type, int year);

    /**
     * Load the Tennis Ranking.
     *
     * @param category {@link Gender} of the ranking.
     * @param type {@link TennisRankingType} of the ranking.
     * @param year Year of the ranking.
     * @param onComplete Callback receiving the ranking. May be null.
     *
     * @return Handler of the callback-based request.
     */
    @NotNull
    CallbackHandler loadTennisRanking(@NotNull Gender category, @NotNull TennisRankingType type, int year, @Nullable Callback<List<TennisTeamRank>> onComplete);

}
