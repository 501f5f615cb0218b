/*
 * Holds one player's profile as Gson reads it from the PlayerInfo object of a PlayerDetails
 * response. It covers names, birth data, gender, nation, headshot data, ranks, tie and nomination
 * counts, and the WL values. Most fields are Strings kept as delivered. Only headshotImgId,
 * playerId and playerInternalId are ints, and each of those defaults to 0 when its key is missing.
 */
package de.brilavia.itf.itfapplication.models.playerDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson sets these fields by reflection and no Java code writes them, so this annotation hides the
 * unused warnings.
 */
@SuppressWarnings("unused")
public class PlayerInfo {

    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("BirthPlace")
    private String birthPlace;

    @SerializedName("DCCAward")
    private String DCCAward;

    @SerializedName("FamilyName")
    private String familyName;

    @SerializedName("FirstYearPlayed")
    private String firstYearPlayed;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("GivenName")
    private String givenName;

    /**
     * The image id and headshotUrl come from separate keys. Either one can be missing on its own,
     * leaving 0 or null respectively.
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
     * The id is an int here but a String in PlayerDetailsMatch, so convert before comparing.
     * Integer.parseInt("42") == 42 works, but parseInt throws on null or non-numeric text.
     */
    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerInternalId")
    private int playerInternalId;

    @SerializedName("Plays")
    private String plays;

    /**
     * The ranks are Strings, so sorting them as text gives the wrong order: "10" sorts before "9".
     * Parse them to numbers before ordering.
     */
    @SerializedName("RankDoubles")
    private String rankDoubles;

    @SerializedName("RankSingles")
    private String rankSingles;

    @SerializedName("Residence")
    private String residence;

    /**
     * The counts of ties played and total nominations are also text, and each is null when its key
     * is missing.
     */
    @SerializedName("TiesPlayed")
    private String tiesPlayed;

    @SerializedName("TotalNominations")
    private String totalNominations;

    /**
     * The three WL fields are taken as delivered. They are not computed from the win and loss
     * counts in PlayerActivityInfo.
     */
    @SerializedName("WLDoubles")
    private String WLDoubles;

    @SerializedName("WLSingles")
    private String WLSingles;

    @SerializedName("WLTotal")
    private String WLTotal;

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDCCAward() {
        return DCCAward;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFirstYearPlayed() {
        return firstYearPlayed;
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

    /**
     * Returns 0 when the PlayerId key was missing, which cannot be told apart from a real id of 0.
     */
    public int getPlayerId() {
        return playerId;
    }

    public int getPlayerInternalId() {
        return playerInternalId;
    }

    public String getPlays() {
        return plays;
    }

    public String getRankDoubles() {
        return rankDoubles;
    }

    public String getRankSingles() {
        return rankSingles;
    }

    public String getResidence() {
        return residence;
    }

    public String getTiesPlayed() {
        return tiesPlayed;
    }

    public String getTotalNominations() {
        return totalNominations;
    }

    public String getWLDoubles() {
        return WLDoubles;
    }

    public String getWLSingles() {
        return WLSingles;
    }

    /**
     * Returns the WLTotal text unchanged, or null if the JSON omitted it.
     */
    public String getWLTotal() {
        return WLTotal;
    }
}
