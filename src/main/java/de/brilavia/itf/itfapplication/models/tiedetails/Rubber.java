/*
 * Represents one rubber of a tie, one element of the Tie's "matches" list. Gson fills it from JSON
 * and nests the detailed match data in RubberMatch, the per-side player ids and photos in their
 * own types, and the score in the Score type of the livescores models.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.livescores.Score;

public class Rubber {
    @SerializedName("court")
    private String court;

    @SerializedName("day")
    private int day;

    @SerializedName("_doc")
    private String doc;

    @SerializedName("eventName")
    private String eventName;

    @SerializedName("match")
    private RubberMatch match;

    @SerializedName("playerIds")
    private PlayerIds playerIds;

    @SerializedName("playerPhotos")
    private PlayerPhotos playerPhotos;

    @SerializedName("rubber")
    private int rubber;

    @SerializedName("schedule")
    private Schedule schedule;

    @SerializedName("score")
    private Score score;

    @SerializedName("status")
    private MatchStatus status;

    /**
     * Read from "_tieId" and kept as a String, the same type as Tie's id.
     */
    @SerializedName("_tieId")
    private String tieId;

    public String getCourt() {
        return court;
    }

    public int getDay() {
        return day;
    }

    public String getDoc() {
        return doc;
    }

    public String getEventName() {
        return eventName;
    }

    public RubberMatch getMatch() {
        return match;
    }

    public PlayerIds getPlayerIds() {
        return playerIds;
    }

    public PlayerPhotos getPlayerPhotos() {
        return playerPhotos;
    }

    public int getRubber() {
        return rubber;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Score getScore() {
        return score;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public String getTieId() {
        return tieId;
    }

    /**
     * Checks the nested match's status string, not this rubber's own MatchStatus. A null match or
     * a null string returns false before equals is reached. The comparison is exact and
     * case-sensitive, so "live" gives true while "Live" gives false. On a non-null match the
     * result is the same as RubberMatch.isLive.
     */
    public boolean isLive() {
        return match != null && match.getMatchstatus() != null && match.getMatchstatus().equals("live");
    }
}
