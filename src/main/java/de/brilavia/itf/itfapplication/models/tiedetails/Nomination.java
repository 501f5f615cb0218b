/*
 * Lists the captain entries and players nominated by one side of a tie, as Gson reads them; both
 * lists stay null if their key is missing.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Nomination {
    @SerializedName("captain")
    private List<NominationCaptain> captain;

    @SerializedName("players")
    private List<NominationPlayer> players;

    public List<NominationCaptain> getCaptain() {
        return captain;
    }

    public List<NominationPlayer> getPlayers() {
        return players;
    }
}
