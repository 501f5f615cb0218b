/*
 * Holds one nominated player from a nomination's "players" array, as Gson reads it. Every field,
 * including birth date, player id and both rankings, is kept as a String. Callers that sort or
 * compare ranks must parse these values themselves and handle null or non-numeric text.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class NominationPlayer {
    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Holds whatever string the feed sends for the player's image; nothing here checks it or
     * builds it.
     */
    @SerializedName("headshot")
    private String headshot;

    @SerializedName("playerId")
    private String playerId;

    @SerializedName("rankDoubles")
    private String rankDoubles;

    @SerializedName("rankSingles")
    private String rankSingles;

    @SerializedName("surname")
    private String surname;

    @SerializedName("team")
    private String team;

    public String getBirthdate() {
        return birthdate;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getHeadshot() {
        return headshot;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getRankDoubles() {
        return rankDoubles;
    }

    public String getRankSingles() {
        return rankSingles;
    }

    public String getSurname() {
        return surname;
    }

    public String getTeam() {
        return team;
    }
}
