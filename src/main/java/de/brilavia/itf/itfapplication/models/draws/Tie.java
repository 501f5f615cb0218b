/*
 * Gson model of one tie in a Round. It holds the two sides with nation codes, names, scores and
 * seedings, plus dates, play status and public id. Flags mark byes, hosting and a rubber in play.
 * Scores, seedings and dates stay strings as sent, while the boolean flags read false when their
 * keys are absent, since Gson leaves primitive fields at their default.
 */
package de.brilavia.itf.itfapplication.models.draws;

import com.google.gson.annotations.SerializedName;

public class Tie {
    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("IsBye")
    private boolean isBye;

    @SerializedName("IsCogByLot")
    private boolean isCogByLot;

    @SerializedName("IsRubberInPlay")
    private boolean isRubberInPlay;

    /**
     * Hosting comes as two separate per-side flags; nothing here links them, so both or neither
     * may be true.
     */
    @SerializedName("IsSide1Hosting")
    private boolean isSide1Hosting;

    @SerializedName("IsSide2Hosting")
    private boolean isSide2Hosting;

    @SerializedName("ottPage")
    private String ottPage;

    @SerializedName("PlayStatus")
    private String playStatus;

    @SerializedName("PublicTieId")
    private String publicTieId;

    @SerializedName("Side1NationCode")
    private String side1NationCode;

    @SerializedName("Side1NationName")
    private String side1NationName;

    /**
     * Scores are strings, so they must be parsed before any numeric comparison; an absent key
     * gives null.
     */
    @SerializedName("Side1Score")
    private String side1Score;

    @SerializedName("Side1Seeding")
    private String side1Seeding;

    @SerializedName("Side2NationCode")
    private String side2NationCode;

    @SerializedName("Side2NationName")
    private String side2NationName;

    @SerializedName("Side2Score")
    private String side2Score;

    @SerializedName("Side2Seeding")
    private String side2Seeding;

    @SerializedName("StartDate")
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getOttPage() {
        return ottPage;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public String getPublicTieId() {
        return publicTieId;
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

    public String getSide1Seeding() {
        return side1Seeding;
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

    public String getSide2Seeding() {
        return side2Seeding;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isBye() {
        return isBye;
    }

    public boolean isCogByLot() {
        return isCogByLot;
    }

    public boolean isRubberInPlay() {
        return isRubberInPlay;
    }

    public boolean isSide1Hosting() {
        return isSide1Hosting;
    }

    public boolean isSide2Hosting() {
        return isSide2Hosting;
    }
}
