/*
 * Holds one team's data as Gson maps it from a JSON object with capitalised keys such as "Nation"
 * and "RecentResults". Each annotated key fills the field below it, and a key missing from the
 * JSON leaves that field null.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamDetails {
    @SerializedName("Nation")
    private Nation nation;

    @SerializedName("NationAllTimeRecords")
    private NationAllTimeRecords nationAllTimeRecords;

    @SerializedName("NationProfile")
    private NationProfile nationProfile;

    @SerializedName("NextTie")
    private NextTie nextTie;

    @SerializedName("RecentPlayers")
    private List<RecentPlayer> recentPlayers;

    @SerializedName("RecentResults")
    private List<RecentResult> recentResults;

    public Nation getNation() {
        return nation;
    }

    public NationAllTimeRecords getNationAllTimeRecords() {
        return nationAllTimeRecords;
    }

    public NationProfile getNationProfile() {
        return nationProfile;
    }

    public NextTie getNextTie() {
        return nextTie;
    }

    /**
     * Returns the list Gson built, not a copy, so a change a caller makes to it shows in this
     * object too.
     */
    public List<RecentPlayer> getRecentPlayers() {
        return recentPlayers;
    }

    public List<RecentResult> getRecentResults() {
        return recentResults;
    }
}
