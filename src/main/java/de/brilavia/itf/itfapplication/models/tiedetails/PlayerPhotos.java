/*
 * Holds per-side lists of photo strings for a rubber under "playerPhotos"; the lists are returned
 * as Gson built them, with no check that they line up with PlayerIds.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerPhotos {
    @SerializedName("away")
    private List<String> away;

    @SerializedName("home")
    private List<String> home;

    public List<String> getAway() {
        return away;
    }

    public List<String> getHome() {
        return home;
    }
}
