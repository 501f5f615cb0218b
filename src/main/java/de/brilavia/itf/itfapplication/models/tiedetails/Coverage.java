/*
 * Carries the coverage flags and levels of one match, filled by Gson from the "coverage" object of
 * a RubberMatch. Keys that mark yes/no features map to booleans, and keys that carry a level or
 * code map to ints. A key missing from the JSON leaves false or 0. There are no setters and no
 * logic, so every value comes straight from the feed and is read through its getter.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class Coverage {
    /**
     * Kept as an int rather than a boolean because the feed sends a number here; nothing in this
     * class interprets that number.
     */
    @SerializedName("advantage")
    private int advantage;

    @SerializedName("ballspotting")
    private boolean ballspotting;

    @SerializedName("basiclineup")
    private boolean basiclineup;

    @SerializedName("cornersonly")
    private boolean cornersonly;

    @SerializedName("deepercoverage")
    private boolean deepercoverage;

    @SerializedName("formations")
    private int formations;

    /**
     * The key is "hasstats", so the getter becomes isHasstats; keep the annotation if the field is
     * renamed.
     */
    @SerializedName("hasstats")
    private boolean hasstats;

    @SerializedName("injuries")
    private int injuries;

    @SerializedName("inlivescore")
    private boolean inlivescore;

    @SerializedName("lineup")
    private int lineup;

    @SerializedName("liveodds")
    private boolean liveodds;

    @SerializedName("livetable")
    private int livetable;

    @SerializedName("lmtsupport")
    private int lmtsupport;

    @SerializedName("multicast")
    private boolean multicast;

    @SerializedName("paperscorecard")
    private boolean paperscorecard;

    @SerializedName("penaltyshootout")
    private int penaltyshootout;

    @SerializedName("scoutconnected")
    private boolean scoutconnected;

    @SerializedName("scoutcoveragestatus")
    private int scoutcoveragestatus;

    @SerializedName("scoutmatch")
    private int scoutmatch;

    @SerializedName("scouttest")
    private boolean scouttest;

    @SerializedName("tacticallineup")
    private boolean tacticallineup;

    @SerializedName("tiebreak")
    private int tiebreak;

    /**
     * The int getters come before the boolean is-getters; this order has no effect on parsing,
     * because Gson binds values by key name, not by position.
     */
    public int getAdvantage() {
        return advantage;
    }

    public int getFormations() {
        return formations;
    }

    public int getInjuries() {
        return injuries;
    }

    public int getLineup() {
        return lineup;
    }

    public int getLivetable() {
        return livetable;
    }

    public int getLmtsupport() {
        return lmtsupport;
    }

    public int getPenaltyshootout() {
        return penaltyshootout;
    }

    public int getScoutcoveragestatus() {
        return scoutcoveragestatus;
    }

    public int getScoutmatch() {
        return scoutmatch;
    }

    public int getTiebreak() {
        return tiebreak;
    }

    public boolean isBallspotting() {
        return ballspotting;
    }

    public boolean isBasiclineup() {
        return basiclineup;
    }

    public boolean isCornersonly() {
        return cornersonly;
    }

    public boolean isDeepercoverage() {
        return deepercoverage;
    }

    public boolean isHasstats() {
        return hasstats;
    }

    public boolean isInlivescore() {
        return inlivescore;
    }

    public boolean isLiveodds() {
        return liveodds;
    }

    public boolean isMulticast() {
        return multicast;
    }

    /**
     * The getter uses camel case, unlike the others, but it still returns the field mapped from
     * the "paperscorecard" key.
     */
    public boolean isPaperScoreCard() {
        return paperscorecard;
    }

    public boolean isScoutconnected() {
        return scoutconnected;
    }

    public boolean isScouttest() {
        return scouttest;
    }

    public boolean isTacticallineup() {
        return tacticallineup;
    }
}
