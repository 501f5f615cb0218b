/*
 * Gson model of the favourites response: a success flag and message, a team code and name, and
 * lists of favourite players, team players, MyTeamTie ties and VideoData videos. Each list is null
 * when its key is missing.
 */
package de.brilavia.itf.itfapplication.models.favourites;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.settings.Player;

import java.util.List;

public class Favourites {
    @SerializedName("favplayers")
    private List<Player> favplayers;

    @SerializedName("msg")
    private String msg;

    /**
     * Reads false when the key is absent, the same as an explicit failure.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("teamCode")
    private String teamCode;

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("teamplayers")
    private List<Player> teamplayers;

    @SerializedName("ties")
    private List<MyTeamTie> ties;

    @SerializedName("videos")
    private List<VideoData> videos;

    public List<Player> getFavplayers() {
        return favplayers;
    }

    public String getMsg() {
        return msg;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public List<Player> getTeamplayers() {
        return teamplayers;
    }

    public List<MyTeamTie> getTies() {
        return ties;
    }

    public List<VideoData> getVideos() {
        return videos;
    }

    public boolean isSuccess() {
        return success;
    }
}
