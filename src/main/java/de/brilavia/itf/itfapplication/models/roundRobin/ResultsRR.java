/*
 * Round-robin standing of one nation in an event, as parsed by Gson: seeding, draw position, tie
 * counts, rubbers and the ties it played. The copy constructor rebuilds the summary with an empty
 * ties list, after which addTies appends to it. RoundRobin collects these through addResultsRR.
 * equals and hashCode give value semantics, including over the list of Tie values.
 */
package de.brilavia.itf.itfapplication.models.roundRobin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ResultsRR {
    @SerializedName("EventId")
    private String eventId;

    @SerializedName("NationName")
    private String nationName;
    @SerializedName("NationCode")
    private String nationCode;
    @SerializedName("Seeding")
    private String seeding;
    @SerializedName("DrawPosition")
    private String drawPosition;

    /**
     * The counts arrive as strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("TiePlayed")
    private String tiePlayed;
    @SerializedName("TieWon")
    private String tieWon;
    @SerializedName("TieLost")
    private String tieLost;
    @SerializedName("Rubbers")
    private String rubbers;

    /**
     * Starts as an empty list; the copy constructor leaves it empty and addTies appends to it.
     */
    @SerializedName("Ties")
    private List<Tie> ties = new ArrayList<>();

    // Copies the nation summary only; seeding, draw position and ties are not copied
    public ResultsRR(ResultsRR resultsRR) {
        this.eventId = resultsRR.getEventId();
        this.nationName = resultsRR.getNationName();
        this.nationCode = resultsRR.getNationCode();
        this.tieLost = resultsRR.getTieLost();
        this.tieWon = resultsRR.getTieWon();
        this.tiePlayed = resultsRR.getTiePlayed();
        this.rubbers = resultsRR.getRubbers();
    }

    /**
     * Appends in the given order and keeps earlier ties, so calling this twice with the same list
     * duplicates entries; a null argument makes addAll throw.
     */
    public void addTies(List<Tie> ties) {
        this.ties.addAll(ties);
    }

    /**
     * rubbers is not compared, so results differing only there are equal; a compared field that is
     * null on either side equals only a null one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        ResultsRR rr = (ResultsRR) obj;
        // The ties lists compare element by element in order, so the same ties in another order
        // make two results unequal.
        return Objects.equals(this.eventId, rr.eventId) &&
                Objects.equals(this.nationName, rr.nationName) &&
                Objects.equals(this.nationCode, rr.nationCode) &&
                Objects.equals(this.seeding, rr.seeding) &&
                Objects.equals(this.drawPosition, rr.drawPosition) &&
                Objects.equals(this.tiePlayed, rr.tiePlayed) &&
                Objects.equals(this.tieWon, rr.tieWon) &&
                Objects.equals(this.tieLost, rr.tieLost) &&
                Objects.equals(this.ties, rr.ties);
    }

    /**
     * Hashes exactly the nine fields that equals compares, leaving out rubbers too, so equal
     * objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{eventId, nationName, nationCode, seeding, drawPosition,
                tiePlayed, tieWon, tieLost, ties});
    }

    public String getDrawPosition() {
        return drawPosition;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public String getRubbers() {
        return rubbers;
    }

    public String getSeeding() {
        return seeding;
    }

    public String getTieLost() {
        return tieLost;
    }

    public String getTiePlayed() {
        return tiePlayed;
    }

    public String getTieWon() {
        return tieWon;
    }

    public List<Tie> getTies() {
        return ties;
    }
}
