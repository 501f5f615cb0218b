/*
 * Result of one tie between two nations, as parsed by Gson: each side's name, code and score, the
 * play status, an in-progress flag and a date string. Value equality lets instances be compared
 * and hashed in collections. RoundRobin holds a list of these and compares that list when two
 * RoundRobin objects are compared.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public class ResultsPO {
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

    /**
     * Primitive, so a missing "IsInProgress" reads as false.
     */
    @SerializedName("IsInProgress")
    private boolean isInProgress;
    @SerializedName("Date")
    private String date;

    /**
     * Compares every field; a String field that is null on either side equals only a null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The exact class check means a Tie holding identical values is never equal to a
        // ResultsPO, even though both use the same JSON keys.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        ResultsPO po = (ResultsPO) obj;
        return Objects.equals(this.publicTieId, po.publicTieId) &&
                Objects.equals(this.side1NationName, po.side1NationName) &&
                Objects.equals(this.side1NationCode, po.side1NationCode) &&
                Objects.equals(this.side1Score, po.side1Score) &&
                Objects.equals(this.side2NationName, po.side2NationName) &&
                Objects.equals(this.side2NationCode, po.side2NationCode) &&
                Objects.equals(this.side2Score, po.side2Score) &&
                Objects.equals(this.playStatus, po.playStatus) &&
                this.isInProgress == po.isInProgress &&
                Objects.equals(this.date, po.date);
    }

    /**
     * Hashes the same ten values that equals compares, so equal objects get equal hashes;
     * Arrays.hashCode counts a null element as 0 and boxes isInProgress.
     */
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
        // A null or empty date returns null, not an empty array. Otherwise "A - B" gives ["A",
        // "B"], text without " - " gives a one-element array, and "A - B - C" gives three parts.
        if (date == null || date.isEmpty())
            return null;
        // split takes a regex, but " - " holds no special characters, so it matches literally,
        // spaces included.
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
