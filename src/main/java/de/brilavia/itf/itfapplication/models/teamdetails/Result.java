/*
 * Holds one tie result between two nations in a given year, parsed by Gson and listed by
 * RecentResult. The fields follow the JSON keys exactly and have getters only.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("EventDivision")
    private String eventDivision;

    @SerializedName("EventRound")
    private String eventRound;

    /**
     * ResultCode and Score are opaque strings; this class does not interpret them.
     */
    @SerializedName("ResultCode")
    private String resultCode;

    @SerializedName("Score")
    private String score;

    /**
     * Side 1 and side 2 each have a code, name and score, all strings, so finding the winner or
     * sorting by score requires parsing in the caller.
     */
    @SerializedName("Side1NationCode")
    private String side1NationCode;

    @SerializedName("Side1NationName")
    private String side1NationName;

    @SerializedName("Side1Score")
    private String side1Score;

    @SerializedName("Side2NationCode")
    private String side2NationCode;

    @SerializedName("Side2NationName")
    private String side2NationName;

    @SerializedName("Side2Score")
    private String side2Score;

    @SerializedName("TieId")
    private String tieId;

    /**
     * TieYear reads 0 if absent, while TieId stays a string that reads null.
     */
    @SerializedName("TieYear")
    private int tieYear;

    // Getter Methods

    public String getEventDivision() {
        return eventDivision;
    }

    public String getEventRound() {
        return eventRound;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getScore() {
        return score;
    }

    public String getSide1NationCode() {
        return side1NationCode;
    }

    public String getSide1NationName() {
        return side1NationName;
    }

    public String getSide1Score() {
        return side1Score;
    }

    public String getSide2NationCode() {
        return side2NationCode;
    }

    public String getSide2NationName() {
        return side2NationName;
    }

    public String getSide2Score() {
        return side2Score;
    }

    public String getTieId() {
        return tieId;
    }

    public int getTieYear() {
        return tieYear;
    }
}
