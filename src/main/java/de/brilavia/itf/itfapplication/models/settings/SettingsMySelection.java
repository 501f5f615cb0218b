/*
 * Gson result holding a message, a success flag and lists of players and teams; it exposes only
 * getters.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingsMySelection {

    public String getMsg() {
        return msg;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public boolean isSuccess() {
        return success;
    }

    @SerializedName("msg")
    private String msg;
    /**
     * Because the list starts empty, a reply without the "players" key still gives an empty list,
     * not null; teams work the same way.
     */
    @SerializedName("players")
    private List<Player> players = new ArrayList<>();
    @SerializedName("teams")
    private List<Team> teams = new ArrayList<>();
    @SerializedName("success")
    private boolean success;
}
