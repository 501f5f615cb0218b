/*
 * Gson model of one round of an Event: its description, number and start and end dates, all kept
 * as unparsed strings, and the Ties played in it.
 */
package de.brilavia.itf.itfapplication.models.draws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Round {
    @SerializedName("RoundDesc")
    private String roundDesc;

    @SerializedName("RoundEndDate")
    private String roundEndDate;

    @SerializedName("RoundNumber")
    private String roundNumber;

    @SerializedName("RoundStartDate")
    private String roundStartDate;

    /**
     * Null rather than empty when the JSON has no Ties key.
     */
    @SerializedName("Ties")
    private List<Tie> ties;

    public String getRoundDesc() {
        return roundDesc;
    }

    public String getRoundEndDate() {
        return roundEndDate;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public String getRoundStartDate() {
        return roundStartDate;
    }

    public List<Tie> getTies() {
        return ties;
    }
}
