package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

/**
 * URL source for scores, draws, teams and rankings. Every URL getter is declared non-null.
 */
public interface ITFProvider {
    @NotNull
    String getLiveScoresUrl(@NotNull String date);

    @NotNull
    String getLiveScoreFinalsUrl(@NotNull String year);

    @NotNull
    String getDrawSheetUrl(@NotNull String year, @NotNull String searchQuery);

    /**
     * Together with getDrawMaxYear, gives the inclusive year range offered for draws.
     */
    int getDrawMinYear();

    int getDrawMaxYear();

    @NotNull
    String getPlayerUrl(int id);

    @NotNull
    String getTeamsUrl();

    @NotNull
    String getTeamPlayersUrl(@NotNull String teamId);

    @NotNull
    String getTeamDetailsUrl(@NotNull String teamId);

    @NotNull
    String getMediaLoginUrl();

    @NotNull
    String getRoundRobinsVenueYearUrl(@NotNull String venueId, @NotNull String year, @NotNull String group, @NotNull String mode);

    @NotNull
    String getRoundRobinsVenueGroupUrl(@NotNull String name);

    @NotNull
    String getRoundRobinsUrl(@NotNull String name, @NotNull String venueId);

    @NotNull
    String getRankingsUrl();
}
