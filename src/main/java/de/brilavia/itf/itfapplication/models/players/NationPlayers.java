/*
 * Gson target for a nation's player payload: the full roster under "AllPlayers" and a separate
 * "RecentPlayers" list whose entries also carry headshot data.
 */
package de.brilavia.itf.itfapplication.models.players;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NationPlayers {
    @SerializedName("AllPlayers")
    private List<Player> allPlayers;
    @SerializedName("RecentPlayers")
    private List<RecentPlayer> recentPlayers;


    public List<Player> getAllPlayers() {
        return allPlayers;
    }

    public List<RecentPlayer> getRecentPlayers() {
        return recentPlayers;
    }
}
