package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader;
import ag.sportradar.sdk.core.model.Category;
import ag.sportradar.sdk.core.model.Gender;
import ag.sportradar.sdk.core.request.ContestersRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * API for loading Tennis related data.
 */
public interface TennisDataLoader extends SportSpecificsDataLoader {

    /**
     * Prepare a new {@link TennisCalendarRequest}. Gives the Tournaments of a Tennis season.
     *
     * @param category {@link Category} to load calendar for.
     *
     * @return Returns the new {@link TennisCalendarRequest} or null if the request could not be created.
     */
    @Nullable
    TennisCalendarRequest loadTennisCalendar(@NotNull Category category);

    /**
     * Prepare a new {@link ContestersRequest} for the competitors of a tournament.
     *
     * @param tournament {@link TennisTournament} to load the competitors from.
     *
     * @return Returns the new {@link ContestersRequest} or null if the request could not be created.
     */
    @Nullable
    ContestersRequest<TennisTeam> loadTennisCompetitors(@NotNull TennisTournament tournament);

    /**
     * Prepare a new {@link TennisLastTournamentsRequest}. Loads TennisTournaments the player has competed in.
     *
     * @param player Player to load from.
     *
     * @return Returns the new {@link TennisLastTournamentsRequest} or null if the request could not be created.
     */
    @Nullable
    TennisLastTournamentsRequest loadTennisLastTournaments(@NotNull TennisTeam player);

    /**
     * Prepare a new {@link TennisRankingRequest}. Used for fetching various tennis-related rankings.
     *
     * @param gender {@link Gender} of the ranking.
     * @param type {@link TennisRankingType} to specify which ranking is wanted to be fetched.
     * @param year Year of the ranking.
     *
     * @return Returns the new {@link TennisRankingRequest} or null if the request could not be created.
     */
    @Nullable
    TennisRankingRequest loadTennisRanking(@NotNull Gender gender, @NotNull TennisRankingType type, int year);

}
