/*
 * Gson model of one tie in the favourites response. It reads lowercase keys such as home, away,
 * competition and score alongside capitalized ones such as StartDate, Location and StatusId, as
 * the JSON names them. Sides come as home and away codes with separate names, and the score as a
 * nested Result. Category ids, dates and the outdoor flag all stay strings.
 */
package de.brilavia.itf.itfapplication.models.favourites;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.tiedetails.Result;

public class MyTeamTie {
    @SerializedName("away")
    private String away;

    @SerializedName("awayName")
    private String awayName;

    @SerializedName("competition")
    private String competition;

    @SerializedName("CountryCode")
    private String countryCode;

    @SerializedName("CountryName")
    private String countryName;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("home")
    private String home;

    @SerializedName("homeName")
    private String homeName;

    /**
     * IsOutdoor is kept as a string, not a boolean, so any check must compare its text.
     */
    @SerializedName("IsOutdoor")
    private String isOutdoor;

    @SerializedName("Location")
    private String location;

    @SerializedName("MediaName")
    private String mediaName;

    @SerializedName("OfficialName")
    private String officialName;

    /**
     * parent_st_event_id and st_event_id keep their underscores in JSON and map to camelCase
     * fields.
     */
    @SerializedName("parent_st_event_id")
    private String parentStEventId;

    @SerializedName("roundName")
    private String roundName;

    /**
     * Nested object parsed with the tie details Result model; null when absent.
     */
    @SerializedName("score")
    private Result score;

    @SerializedName("section")
    private String section;

    @SerializedName("st_event_id")
    private String stEventId;

    @SerializedName("StartDate")
    private String startDate;

    /**
     * The only int here; a missing key reads 0, which cannot be told apart from a sent status of
     * 0.
     */
    @SerializedName("StatusId")
    private int statusId;

    @SerializedName("SurfaceCategoryId")
    private String surfaceCategoryId;

    @SerializedName("TennisCategoryId")
    private String tennisCategoryId;

    @SerializedName("TournamentCategoryId")
    private String tournamentCategoryId;

    public String getAway() {
        return away;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHome() {
        return home;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getIsOutdoor() {
        return isOutdoor;
    }

    public String getLocation() {
        return location;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getOfficialName() {
        return officialName;
    }

    public String getParentStEventId() {
        return parentStEventId;
    }

    public String getRoundName() {
        return roundName;
    }

    public Result getScore() {
        return score;
    }

    public String getSection() {
        return section;
    }

    public String getStEventId() {
        return stEventId;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getSurfaceCategoryId() {
        return surfaceCategoryId;
    }

    public String getTennisCategoryId() {
        return tennisCategoryId;
    }

    public String getTournamentCategoryId() {
        return tournamentCategoryId;
    }
}
