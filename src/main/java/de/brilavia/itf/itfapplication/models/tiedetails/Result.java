/*
 * Holds a match result as Gson reads it: integer totals for away and home plus a winner string.
 * Absent totals read as 0, so a 0–0 result and a missing result look alike here.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("away")
    private int away;

    @SerializedName("home")
    private int home;

    @SerializedName("winner")
    private String winner;

    public int getAway() {
        return away;
    }

    public int getHome() {
        return home;
    }

    public String getWinner() {
        return winner;
    }
}
