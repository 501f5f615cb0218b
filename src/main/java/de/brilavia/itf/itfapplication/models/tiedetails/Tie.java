/*
 * Holds one tie as delivered inside TieData. It covers the two sides as codes and names, the
 * competition, dates, venue and surface, each side's nominations, the list of rubbers and an
 * overall livescores Score. Gson fills every field by its annotated key. The class has only
 * getters, so it is read-only once parsed. Dates stay as unparsed strings.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.livescores.Score;

import java.util.List;

public class Tie {
    @SerializedName("away")
    private String away;

    @SerializedName("awayName")
    private String awayName;

    @SerializedName("competition")
    private String competition;

    @SerializedName("country")
    private String country;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("_doc")
    private String doc;

    @SerializedName("enddate")
    private String enddate;

    @SerializedName("home")
    private String home;

    @SerializedName("homeName")
    private String homeName;

    /**
     * This id is a String, while Team and RubberMatch use int ids under the same "_id" key.
     */
    @SerializedName("_id")
    private String id;

    /**
     * The field carries the is prefix; Gson fills it from the "isOutdoor" key whatever the field
     * is called, and isOutdoor reads it.
     */
    @SerializedName("isOutdoor")
    private boolean isOutdoor;

    @SerializedName("location")
    private String location;

    @SerializedName("nominations")
    private NominationsResponse nominations;

    @SerializedName("ottPage")
    private String ottPage;

    /**
     * The JSON key is all lower case while the field uses camel case; the annotation is what links
     * the two.
     */
    @SerializedName("roundname")
    private String roundName;

    /**
     * Mapped from the "matches" key. The list holds Rubber objects and is null when the key is
     * absent, so check for null before iterating.
     */
    @SerializedName("matches")
    private List<Rubber> rubbers;

    @SerializedName("score")
    private Score score;

    @SerializedName("section")
    private String section;

    @SerializedName("startdate")
    private String startdate;

    @SerializedName("summary")
    private String summary;

    @SerializedName("surface")
    private String surface;

    @SerializedName("surfaceCode")
    private String surfaceCode;

    @SerializedName("venue")
    private String venue;

    public String getAway() {
        return away;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getCompetition() {
        return competition;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDoc() {
        return doc;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getHome() {
        return home;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public NominationsResponse getNominations() {
        return nominations;
    }

    public String getOttPage() {
        return ottPage;
    }

    public String getRoundName() {
        return roundName;
    }

    public List<Rubber> getRubbers() {
        return rubbers;
    }

    public Score getScore() {
        return score;
    }

    public String getSection() {
        return section;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getSummary() {
        return summary;
    }

    public String getSurface() {
        return surface;
    }

    public String getSurfaceCode() {
        return surfaceCode;
    }

    public String getVenue() {
        return venue;
    }

    public boolean isOutdoor() {
        return isOutdoor;
    }
}
