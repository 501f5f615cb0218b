/*
 * Holds the numeric player ids of each side of a rubber under "playerIds". Each list may hold any
 * count of ids and is null when its key is absent. These ids are Integers, while NominationPlayer
 * keeps playerId as a String, so matching the two needs a conversion.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerIds {
    @SerializedName("away")
    private List<Integer> away;

    @SerializedName("home")
    private List<Integer> home;

    public List<Integer> getAway() {
        return away;
    }

    public List<Integer> getHome() {
        return home;
    }
}
