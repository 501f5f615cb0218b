/*
 * Groups one year's players and tie results. Player and Result here are the teamdetails types, not
 * settings.Player.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentResult {

    /**
     * Both lists stay null when their keys are missing.
     */
    @SerializedName("Players")
    private List<Player> players;
    @SerializedName("Results")
    private List<Result> results;
    @SerializedName("Year")
    private int year;

    // Getter Methods

    public List<Player> getPlayers() {
        return players;
    }

    public List<Result> getResults() {
        return results;
    }

    public int getYear() {
        return year;
    }
}
