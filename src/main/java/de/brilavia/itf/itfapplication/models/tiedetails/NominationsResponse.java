/*
 * Pairs the away and home nominations of a tie, mapped by Gson from the "away" and "home" keys of
 * the tie's "nominations" object.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class NominationsResponse {

    @SerializedName("away")
    private Nomination awayNomination;

    /**
     * The name is plural, but the field holds a single Nomination, just like the away field.
     */
    @SerializedName("home")
    private Nomination homeNominations;

    public Nomination getAwayNomination() {
        return awayNomination;
    }

    public Nomination getHomeNominations() {
        return homeNominations;
    }
}
