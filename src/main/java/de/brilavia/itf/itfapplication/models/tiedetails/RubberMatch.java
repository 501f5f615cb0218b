/*
 * Holds the detailed feed data for one match of a rubber, reached through Rubber.getMatch. Gson
 * maps underscore keys to plain field names and builds nested objects for coverage, timestamp,
 * game score, result, status, teams and time info. Set and tie-break scores arrive as maps keyed
 * by strings, with each value a livescores Score. The only logic is isLive, which looks at the
 * matchstatus string.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.livescores.Score;

import java.util.Map;

public class RubberMatch {
    @SerializedName("bestofsets")
    private int bestofsets;

    @SerializedName("coverage")
    private Coverage coverage;

    @SerializedName("_doc")
    private String doc;

    @SerializedName("_dt")
    private DateTime dt;

    @SerializedName("facts")
    private boolean facts;

    @SerializedName("gamescore")
    private GameScore gamescore;

    @SerializedName("_id")
    private int id;

    @SerializedName("isteam")
    private boolean isteam;

    @SerializedName("localderby")
    private boolean localderby;

    @SerializedName("matchstatus")
    private String matchstatus;

    /**
     * Keys are the strings of the JSON object, not numbers, so a caller looking up a period must
     * use the key's string form.
     */
    @SerializedName("periods")
    private Map<String, Score> periods;

    @SerializedName("removed")
    private boolean removed;

    @SerializedName("result")
    private Result result;

    @SerializedName("_sid")
    private int sid;

    /**
     * This Status type holds an id and a name; it is a different type from the MatchStatus that
     * Rubber uses for its own "status" key.
     */
    @SerializedName("status")
    private Status status;

    @SerializedName("teams")
    private Teams teams;

    @SerializedName("tiebreaks")
    private Map<String, Score> tiebreaks;

    @SerializedName("timeinfo")
    private TimeInfo timeInfo;

    @SerializedName("windadvantage")
    private int windadvantage;

    public int getBestofsets() {
        return bestofsets;
    }

    public Coverage getCoverage() {
        return coverage;
    }

    public String getDoc() {
        return doc;
    }

    public DateTime getDt() {
        return dt;
    }

    public GameScore getGamescore() {
        return gamescore;
    }

    public int getId() {
        return id;
    }

    public String getMatchstatus() {
        return matchstatus;
    }

    public Map<String, Score> getPeriods() {
        return periods;
    }

    public Result getResult() {
        return result;
    }

    public int getSid() {
        return sid;
    }

    public Status getStatus() {
        return status;
    }

    public Teams getTeams() {
        return teams;
    }

    public Map<String, Score> getTiebreaks() {
        return tiebreaks;
    }

    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    public int getWindadvantage() {
        return windadvantage;
    }

    public boolean isFacts() {
        return facts;
    }

    /**
     * The same exact, case-sensitive check as Rubber.isLive, with no need to guard the match
     * itself; a missing matchstatus gives false.
     */
    public boolean isLive() {
        return matchstatus != null && matchstatus.equals("live");
    }

    public boolean isLocalderby() {
        return localderby;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Named after the field instead of isIsteam, but it still returns the "isteam" flag.
     */
    public boolean isteam() {
        return isteam;
    }
}
