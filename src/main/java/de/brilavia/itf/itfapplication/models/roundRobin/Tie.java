package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Same fields and equality rules as ResultsPO, but equals checks the exact class, so a Tie never
 * equals a ResultsPO.
 */
public class Tie {
    @SerializedName("PublicTieId")
    private String publicTieId;
    @SerializedName("Side1NationName")
    private String side1NationName;
    @SerializedName("Side1NationCode")
    private String side1NationCode;
    @SerializedName("Side1Score")
    private String side1Score;

    @SerializedName("Side2NationName")
    private String side2NationName;
    @SerializedName("Side2NationCode")
    private String side2NationCode;
    @SerializedName("Side2Score")
    private String side2Score;

    @SerializedName("PlayStatus")
    private String playStatus;

    @SerializedName("IsInProgress")
    private boolean isInProgress;
    @SerializedName("Date")
    private String date;

    /**
     * Every String field on this object must be non-null for equals; a null on the other side only
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        Tie tie = (Tie) obj;
        return this.publicTieId.equals(tie.publicTieId) &&
                this.side1NationName.equals(tie.side1NationName) &&
                this.side1NationCode.equals(tie.side1NationCode) &&
                this.side1Score.equals(tie.side1Score) &&
                this.side2NationName.equals(tie.side2NationName) &&
                this.side2NationCode.equals(tie.side2NationCode) &&
                this.side2Score.equals(tie.side2Score) &&
                this.playStatus.equals(tie.playStatus) &&
                this.isInProgress == tie.isInProgress &&
                this.date.equals(tie.date);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{publicTieId, side1NationName, side1NationCode, side1Score,
                side2NationName, side2NationCode, side2Score, playStatus, isInProgress, date});
    }

    public String getDate() {
        return date;
    }

    // Splits a date range of the form "start - end" into its parts
    public String[] getDates() {
        // Gives null, not an empty array, for a missing or empty date.
        if (date == null || date.isEmpty())
            return null;
        // The separator is the full " - ": "A - B" yields {"A", "B"}, while "A-B" stays a single
        // element.
        return date.split(" - ");
    }

    public boolean getIsInProgress() {
        return isInProgress;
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

    public String getSide2NationCode() {
        return side2NationCode;
    }

    public String getSide2NationName() {
        return side2NationName;
    }

    public String getSide2Score() {
        return side2Score;
    }
}
