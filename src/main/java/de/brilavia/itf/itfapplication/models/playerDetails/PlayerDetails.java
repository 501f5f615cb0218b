/*
 * Top-level Gson model that pairs a player's PlayerInfo profile with PlayerActivityInfo counts and
 * ties. Either getter returns null when its JSON key is missing.
 */
package de.brilavia.itf.itfapplication.models.playerDetails;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PlayerDetails {

    @SerializedName("PlayerActivityInfo")
    private PlayerActivityInfo playerActivityInfo;

    @SerializedName("PlayerInfo")
    private PlayerInfo playerInfo;

    public PlayerActivityInfo getPlayerActivityInfo() {
        return playerActivityInfo;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }
}
