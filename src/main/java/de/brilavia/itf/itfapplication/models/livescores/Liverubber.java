/*
 * Gson model of a rubber nested in a Tie. It holds an id, set counts, per-period and tiebreak
 * scores keyed by string, the home and away sides as lists of LiveScoresTeam, and a GameScore. The
 * primitive ints bestofsets and played read as 0 when their keys are missing.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.tiedetails.GameScore;

import java.util.List;
import java.util.Map;

public class Liverubber {

    @SerializedName("_id")
    private String id;

    @SerializedName("bestofsets")
    private int bestofsets;

    @SerializedName("played")
    private int played;

    /**
     * Gson fills this map from the "periods" JSON object, with one Score per object key. The key
     * type is String because JSON object keys are strings; tiebreaks below is built the same way.
     */
    @SerializedName("periods")
    private Map<String, Score> periods;

    @SerializedName("home")
    private List<LiveScoresTeam> homeTeam;

    @SerializedName("away")
    private List<LiveScoresTeam> awayTeam;

    @SerializedName("gamescore")
    private GameScore gamescore;

    @SerializedName("tiebreaks")
    private Map<String, Score> tiebreaks;

    public String getId() {
        return id;
    }

    public int getBestofsets() {
        return bestofsets;
    }

    public int getPlayed() {
        return played;
    }

    public Map<String, Score> getPeriods() {
        return periods;
    }

    public List<LiveScoresTeam> getHomeTeam() {
        return homeTeam;
    }

    public List<LiveScoresTeam> getAwayTeam() {
        return awayTeam;
    }

    public GameScore getGamescore() {
        return gamescore;
    }

    public Map<String, Score> getTiebreaks() {
        return tiebreaks;
    }
}
