/*
 * Gson model of one tie within a section. It holds identity and status strings, and scores at
 * three levels: a Result for the tie, plus Score objects for games and sets. It also holds a
 * nested Liverubber and a string-to-string map of all rubbers. Each side comes from two keys,
 * plain and with a Name suffix, kept as separate strings.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.tiedetails.Result;

import java.util.Map;

public class Tie {

    @SerializedName("_id")
    private String id;

    @SerializedName("country")
    private String country;

    @SerializedName("countryName")
    private String countryName;

    /**
     * Status is a free string rather than an enum, so unknown values pass through parsing
     * unchanged and callers must compare strings.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("location")
    private String location;

    @SerializedName("score")
    private Result score;

    @SerializedName("games")
    private Score games;

    @SerializedName("sets")
    private Score sets;

    /**
     * Null when the "liverubber" key is absent, so callers reading its scores or teams must check
     * it first.
     */
    @SerializedName("liverubber")
    private Liverubber liverubber;

    /**
     * Both keys and values are kept as plain strings with no further parsing; a missing key leaves
     * the map null rather than empty.
     */
    @SerializedName("allrubbers")
    private Map<String, String> allRubbers;

    @SerializedName("home")
    private String home;

    @SerializedName("away")
    private String away;

    @SerializedName("homeName")
    private String homeName;

    @SerializedName("awayName")
    private String awayName;

    @SerializedName("ottPage")
    private String ottPage;

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStatus() {
        return status;
    }

    public String getLocation() {
        return location;
    }

    public Result getScore() {
        return score;
    }

    public Score getGames() {
        return games;
    }

    public Score getSets() {
        return sets;
    }

    public Liverubber getLiverubber() {
        return liverubber;
    }

    public Map<String,String> getAllRubbers() {
        return allRubbers;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getOttPage() {
        return ottPage;
    }
}
