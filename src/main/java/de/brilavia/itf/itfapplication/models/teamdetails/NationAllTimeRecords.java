/*
 * Holds a nation's all-time records, each a string as sent by the server. Gson parses them, and
 * they are exposed through getters only.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class NationAllTimeRecords {

    /**
     * Each record is one unparsed string, so any split into name and count must happen in the
     * caller; a missing key gives null.
     */
    @SerializedName("BestDoublesPair")
    private String bestDoublesPair;

    @SerializedName("MostDoublesWins")
    private String mostDoublesWins;

    @SerializedName("MostSinglesWins")
    private String mostSinglesWins;

    @SerializedName("MostTiesPlayed")
    private String mostTiesPlayed;

    @SerializedName("MostTotalWins")
    private String mostTotalWins;

    @SerializedName("MostYearsPlayed")
    private String mostYearsPlayed;

    // Getter Methods

    public String getBestDoublesPair() {
        return bestDoublesPair;
    }

    public String getMostDoublesWins() {
        return mostDoublesWins;
    }

    public String getMostSinglesWins() {
        return mostSinglesWins;
    }

    public String getMostTiesPlayed() {
        return mostTiesPlayed;
    }

    public String getMostTotalWins() {
        return mostTotalWins;
    }

    public String getMostYearsPlayed() {
        return mostYearsPlayed;
    }
}
