/*
 * Gson-mapped player record whose private fields are filled from the capitalized JSON keys and
 * read only through getters, so an instance does not change after parsing; RecentPlayer inherits
 * these fields and keys.
 */
package de.brilavia.itf.itfapplication.models.players;

import com.google.gson.annotations.SerializedName;

public class Player {
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("FamilyName")
    private String familyName;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("GivenName")
    private String givenName;
    @SerializedName("NationCode")
    private String nationCode;
    @SerializedName("NationName")
    private String nationName;
    /**
     * Being an int rather than an Integer, a payload without "PlayerId" yields 0 instead of null.
     */
    @SerializedName("PlayerId")
    private int playerId;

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

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public int getPlayerId() {
        return playerId;
    }
}
