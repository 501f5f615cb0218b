/*
 * A single tie between two nations, as parsed by Gson: each side's name, code and score, its play
 * status, an in-progress flag and a date string. ResultsRR holds these in its ties list, so Tie
 * equality feeds into ResultsRR and RoundRobin equality.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public class Tie {
    @SerializedName("PublicTieId")
    private String publicTieId;
    @SerializedName("Side1NationName")
    private String side1NationName;
    @SerializedName("Side1NationCode")
    private String side1NationCode;
    /**
     * Scores stay strings as sent, and nothing here parses them.
     */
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
     * A String field that is null on either side equals only a null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Uses an exact class check rather than instanceof, so neither a ResultsPO with identical
        // values nor a subclass instance is ever equal to a Tie.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        Tie tie = (Tie) obj;
        return Objects.equals(this.publicTieId, tie.publicTieId) &&
                Objects.equals(this.side1NationName, tie.side1NationName) &&
                Objects.equals(this.side1NationCode, tie.side1NationCode) &&
                Objects.equals(this.side1Score, tie.side1Score) &&
                Objects.equals(this.side2NationName, tie.side2NationName) &&
                Objects.equals(this.side2NationCode, tie.side2NationCode) &&
                Objects.equals(this.side2Score, tie.side2Score) &&
                Objects.equals(this.playStatus, tie.playStatus) &&
                this.isInProgress == tie.isInProgress &&
                Objects.equals(this.date, tie.date);
    }

    /**
     * Covers the same ten values as equals in one array; null entries hash as 0 and the boolean is
     * boxed before hashing.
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
        // Returns null, not an empty array, when no date is set. "A - B" splits into two parts,
        // the spaces around the dash are consumed with the separator, and a date without " - "
        // comes back as a single element.
        if (date == null || date.isEmpty())
            return null;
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
