/*
 * Describes a player's personal details, headshot and nation, parsed by Gson and exposed through
 * getters only.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class RecentPlayer {

    /**
     * BirthDate and Gender are kept as strings from the JSON; nothing here parses them.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("FamilyName")
    private String familyName;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("GivenName")
    private String givenName;

    /**
     * HeadshotImgId is an int that reads 0 when absent, while HeadshotUrl is a string that reads
     * null; the two are stored independently.
     */
    @SerializedName("HeadshotImgId")
    private int headshotImgId;

    @SerializedName("HeadshotUrl")
    private String headshotUrl;

    @SerializedName("NationCode")
    private String nationCode;

    @SerializedName("NationName")
    private String nationName;

    /**
     * PlayerId and PlayerInternalId are two separate ints; each reads 0 when its key is missing.
     */
    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerInternalId")
    private int playerInternalId;

    // Getter Methods

    public String getBirthDate() {
        return birthDate;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    public int getHeadshotImgId() {
        return headshotImgId;
    }

    public String getHeadshotUrl() {
        return headshotUrl;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getPlayerInternalId() {
        return playerInternalId;
    }
}
