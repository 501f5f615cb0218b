/*
 * Pairs the away and home Team of a match, read by Gson from RubberMatch's "teams" object; either
 * side is null if its key is missing.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class Teams {
    @SerializedName("away")
    private Team away;

    @SerializedName("home")
    private Team home;

    public Team getAway() {
        return away;
    }

    public Team getHome() {
        return home;
    }
}
