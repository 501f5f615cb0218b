/*
 * Holds per-player win and loss totals for singles and doubles, parsed by Gson with getters only;
 * RecentResult lists these for each year. The server sends both the counts and a ready-made
 * win-loss string, and this class keeps them separate without deriving one from the other.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class Player {

    /**
     * Counts are ints and read 0 when their key is missing; the WinLoss strings stay null instead.
     */
    @SerializedName("DoublesLosses")
    private int doublesLosses;

    @SerializedName("DoublesWinLoss")
    private String doublesWinLoss;

    @SerializedName("DoublesWins")
    private int doublesWins;

    @SerializedName("PlayerFamilyName")
    private String playerFamilyName;

    @SerializedName("PlayerGivenName")
    private String playerGivenName;

    /**
     * PlayerId and PlayerInternalId are separate numeric ids, each copied as sent.
     */
    @SerializedName("PlayerId")
    private int playerId;

    @SerializedName("PlayerInternalId")
    private int playerInternalId;

    @SerializedName("SinglesLosses")
    private int singlesLosses;

    @SerializedName("SinglesWinLoss")
    private String singlesWinLoss;

    @SerializedName("SinglesWins")
    private int singlesWins;

    // Getter Methods

    public int getDoublesLosses() {
        return doublesLosses;
    }

    public String getDoublesWinLoss() {
        return doublesWinLoss;
    }

    public int getDoublesWins() {
        return doublesWins;
    }

    public String getPlayerFamilyName() {
        return playerFamilyName;
    }

    public String getPlayerGivenName() {
        return playerGivenName;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getPlayerInternalId() {
        return playerInternalId;
    }

    public int getSinglesLosses() {
        return singlesLosses;
    }

    public String getSinglesWinLoss() {
        return singlesWinLoss;
    }

    public int getSinglesWins() {
        return singlesWins;
    }
}
