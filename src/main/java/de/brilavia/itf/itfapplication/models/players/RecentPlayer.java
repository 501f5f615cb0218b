/*
 * Player data plus headshot fields, all read from the same JSON object.
 */
package de.brilavia.itf.itfapplication.models.players;

import com.google.gson.annotations.SerializedName;

public class RecentPlayer extends Player {
    /**
     * Boxed Integer, so a missing "HeadshotImgId" stays null, unlike the int player id.
     */
    @SerializedName("HeadshotImgId")
    private Integer headshotImgId;
    @SerializedName("HeadshotUrl")
    private String headshotUrl;

    public Integer getHeadshotImgId() {
        return headshotImgId;
    }

    public String getHeadshotUrl() {
        return headshotUrl;
    }
}
