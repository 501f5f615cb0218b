/*
 * Holds a rubber match's current game score as raw strings for each side plus a service value,
 * read by Gson from "gamescore"; nothing here turns them into numbers.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class GameScore {
    @SerializedName("away")
    private String away;

    @SerializedName("home")
    private String home;

    @SerializedName("service")
    private String service;

    public String getAway() {
        return away;
    }

    public String getHome() {
        return home;
    }

    public String getService() {
        return service;
    }
}
