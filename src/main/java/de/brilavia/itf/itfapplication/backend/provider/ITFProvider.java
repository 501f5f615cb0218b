/*
 * Contract that turns event, team, player and ranking lookups into non-null URL strings. The
 * arguments are the year, category, event, division and zone codes or ids that go into each URL.
 * Two methods instead return the year bounds for draws.
 */
package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

public interface ITFProvider {
    @NotNull
    String getLiveScoresUrl(@NotNull String category);

    @NotNull
    String getLiveScoreFinalsUrl(@NotNull String year);

    @NotNull
    String getDrawSheetUrl(@NotNull String year, @NotNull String eventCode);

    /**
     * This method and getDrawMaxYear return plain ints rather than URLs, which gives callers a
     * year range for draws.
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
    String getTeamDetailsUrl(@NotNull String teamCode);

    @NotNull
    String getMediaLoginUrl();

    @NotNull
    String getRoundRobinsVenueYearUrl(@NotNull String year, @NotNull String divisionCode, @NotNull String zoneCode, @NotNull String subZoneCode);

    @NotNull
    String getRoundRobinsVenueGroupUrl(@NotNull String tournamentId);

    @NotNull
    String getRoundRobinsUrl(@NotNull String year, @NotNull String eventCode);

    @NotNull
    String getRankingsUrl();
}
