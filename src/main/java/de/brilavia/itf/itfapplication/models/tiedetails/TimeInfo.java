/*
 * Holds a match's timing details under RubberMatch's "timeinfo" key. The started, ended, played,
 * remaining and injury time values are kept as unparsed strings. Running is a boolean and reads
 * false when its key is missing.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class TimeInfo {
    @SerializedName("ended")
    private String ended;

    @SerializedName("injurytime")
    private String injurytime;

    @SerializedName("played")
    private String played;

    @SerializedName("remaining")
    private String remaining;

    @SerializedName("running")
    private boolean running;

    @SerializedName("started")
    private String started;

    public String getEnded() {
        return ended;
    }

    public String getInjurytime() {
        return injurytime;
    }

    public String getPlayed() {
        return played;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getStarted() {
        return started;
    }

    public boolean isRunning() {
        return running;
    }
}
