package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

/**
 * Home and away score of a tie, set or game; the feed sends -1 for a score that is not known yet.
 */
public class Score {
    @SerializedName("home")
    private int home;

    @SerializedName("away")
    private int away;

    public int getHome() {
        return home;
    }

    public int getAway() {
        return away;
    }
}
