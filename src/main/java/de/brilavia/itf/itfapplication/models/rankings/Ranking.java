/*
 * Holds one nation's row in a ranking as parsed by Gson: rank position, points, played count and
 * movement, together with the rank date, all taken from capitalized JSON keys and read only
 * through getters.
 */
package de.brilavia.itf.itfapplication.models.rankings;

import com.google.gson.annotations.SerializedName;

public class Ranking {

    @SerializedName("Movement")
    private String movement;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("NationCode")
    private String nationCode;
    @SerializedName("Played")
    private int played;
    /**
     * Points are parsed as a float while rank and played are ints; an absent numeric key leaves 0.
     */
    @SerializedName("Points")
    private float points;
    @SerializedName("Rank")
    private int rank;
    /**
     * The rank date and the equal-rank value stay raw strings, and nothing here parses them.
     */
    @SerializedName("RankDate")
    private String rankDate;
    @SerializedName("RankEqual")
    private String rankEqual;


    public String getMovement() {
        return movement;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public int getPlayed() {
        return played;
    }

    public float getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public String getRankDate() {
        return rankDate;
    }

    public String getRankEqual() {
        return rankEqual;
    }
}
