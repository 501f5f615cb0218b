/*
 * Describes one match inside a PlayerDetailsTie as Gson reads it from JSON. It holds the match
 * type, result code, rubber number and a Score string. It names up to four people (player,
 * partner, opponent and opponent's partner), each by family name, given name, nation code and id.
 * For each of sets 1 to 5 it holds four score strings. Every field is a String held exactly as
 * delivered, so numeric values arrive as text and the caller must convert them.
 */
package de.brilavia.itf.itfapplication.models.playerDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson assigns these fields by reflection and no Java code writes them, so this annotation hides
 * the unused warnings.
 */
@SuppressWarnings("unused")
public class PlayerDetailsMatch {

    /**
     * The match type is kept as raw text with no enum mapping, so any comparison with it is a
     * plain String comparison.
     */
    @SerializedName("MatchType")
    private String matchType;

    @SerializedName("OpponentFamilyName")
    private String opponentFamilyName;

    @SerializedName("OpponentGivenName")
    private String opponentGivenName;

    @SerializedName("OpponentNationCode")
    private String opponentNationCode;

    /**
     * The opponent's partner is described by four fields. They are filled only when the JSON
     * carries them and stay null otherwise, so check for null before joining the given and family
     * names for display.
     */
    @SerializedName("OpponentPartnerFamilyName")
    private String opponentPartnerFamilyName;

    @SerializedName("OpponentPartnerGivenName")
    private String opponentPartnerGivenName;

    @SerializedName("OpponentPartnerNationCode")
    private String opponentPartnerNationCode;

    @SerializedName("OpponentPartnerPlayerId")
    private String opponentPartnerPlayerId;

    @SerializedName("OpponentPlayerId")
    private String opponentPlayerId;

    /**
     * The partner fields follow the same pattern as the opponent's partner: each is null when its
     * key is missing.
     */
    @SerializedName("PartnerFamilyName")
    private String partnerFamilyName;

    @SerializedName("PartnerGivenName")
    private String partnerGivenName;

    @SerializedName("PartnerNationCode")
    private String partnerNationCode;

    @SerializedName("PartnerPlayerId")
    private String partnerPlayerId;

    @SerializedName("PlayerFamilyName")
    private String playerFamilyName;

    @SerializedName("PlayerGivenName")
    private String playerGivenName;

    /**
     * Player ids here are Strings, while PlayerInfo stores its playerId as an int. To match the
     * two, convert the int first: String.valueOf(42) gives "42", which equals "42" here but not
     * "042".
     */
    @SerializedName("PlayerId")
    private String playerId;

    @SerializedName("PlayerNationCode")
    private String playerNationCode;

    /**
     * The result code is stored as raw text, and nothing in this class interprets it.
     */
    @SerializedName("ResultCode")
    private String resultCode;

    @SerializedName("RubberNumber")
    private String rubberNumber;

    /**
     * Score is a separate string taken from its own key. It is not built from the per-set fields,
     * and this class does not keep the two in step.
     */
    @SerializedName("Score")
    private String score;

    /**
     * Each set n from 1 to 5 has four strings: ScoreSetnOpponent, ScoreSetnPlayer,
     * ScoreSetnTBOpponent and ScoreSetnTBPlayer. A key missing from the JSON leaves its field
     * null. Integer.parseInt(null) throws NumberFormatException, so check for null before
     * converting any of them.
     */
    @SerializedName("ScoreSet1Opponent")
    private String scoreSet1Opponent;

    @SerializedName("ScoreSet1Player")
    private String scoreSet1Player;

    /**
     * The TB values are kept apart from the plain set values for the same set and can be null on
     * their own, even when the set's Player and Opponent values are present.
     */
    @SerializedName("ScoreSet1TBOpponent")
    private String scoreSet1TBOpponent;

    @SerializedName("ScoreSet1TBPlayer")
    private String scoreSet1TBPlayer;

    @SerializedName("ScoreSet2Opponent")
    private String scoreSet2Opponent;

    @SerializedName("ScoreSet2Player")
    private String scoreSet2Player;

    @SerializedName("ScoreSet2TBOpponent")
    private String scoreSet2TBOpponent;

    @SerializedName("ScoreSet2TBPlayer")
    private String scoreSet2TBPlayer;

    @SerializedName("ScoreSet3Opponent")
    private String scoreSet3Opponent;

    @SerializedName("ScoreSet3Player")
    private String scoreSet3Player;

    @SerializedName("ScoreSet3TBOpponent")
    private String scoreSet3TBOpponent;

    @SerializedName("ScoreSet3TBPlayer")
    private String scoreSet3TBPlayer;

    @SerializedName("ScoreSet4Opponent")
    private String scoreSet4Opponent;

    @SerializedName("ScoreSet4Player")
    private String scoreSet4Player;

    @SerializedName("ScoreSet4TBOpponent")
    private String scoreSet4TBOpponent;

    @SerializedName("ScoreSet4TBPlayer")
    private String scoreSet4TBPlayer;

    /**
     * Set 5 is the last one with fields. Gson ignores JSON keys that match no field, so any
     * per-set key beyond ScoreSet5 is dropped without error.
     */
    @SerializedName("ScoreSet5Opponent")
    private String scoreSet5Opponent;

    @SerializedName("ScoreSet5Player")
    private String scoreSet5Player;

    @SerializedName("ScoreSet5TBOpponent")
    private String scoreSet5TBOpponent;

    @SerializedName("ScoreSet5TBPlayer")
    private String scoreSet5TBPlayer;

    /**
     * Each getter returns the stored String, or null when the JSON lacked that key. Strings are
     * immutable, so callers cannot change this object through the returned value.
     */
    public String getMatchType() {
        return matchType;
    }

    public String getOpponentFamilyName() {
        return opponentFamilyName;
    }

    public String getOpponentGivenName() {
        return opponentGivenName;
    }

    public String getOpponentNationCode() {
        return opponentNationCode;
    }

    public String getOpponentPartnerFamilyName() {
        return opponentPartnerFamilyName;
    }

    public String getOpponentPartnerGivenName() {
        return opponentPartnerGivenName;
    }

    public String getOpponentPartnerNationCode() {
        return opponentPartnerNationCode;
    }

    public String getOpponentPartnerPlayerId() {
        return opponentPartnerPlayerId;
    }

    public String getOpponentPlayerId() {
        return opponentPlayerId;
    }

    public String getPartnerFamilyName() {
        return partnerFamilyName;
    }

    public String getPartnerGivenName() {
        return partnerGivenName;
    }

    public String getPartnerNationCode() {
        return partnerNationCode;
    }

    public String getPartnerPlayerId() {
        return partnerPlayerId;
    }

    public String getPlayerFamilyName() {
        return playerFamilyName;
    }

    public String getPlayerGivenName() {
        return playerGivenName;
    }

    /**
     * Returns this match's player id as text. See the field note about comparing it with the int
     * id in PlayerInfo.
     */
    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerNationCode() {
        return playerNationCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getRubberNumber() {
        return rubberNumber;
    }

    /**
     * Returns the Score text unchanged. It is null when the JSON had no Score key, whatever the
     * per-set fields hold.
     */
    public String getScore() {
        return score;
    }

    public String getScoreSet1Opponent() {
        return scoreSet1Opponent;
    }

    public String getScoreSet1Player() {
        return scoreSet1Player;
    }

    public String getScoreSet1TBOpponent() {
        return scoreSet1TBOpponent;
    }

    public String getScoreSet1TBPlayer() {
        return scoreSet1TBPlayer;
    }

    public String getScoreSet2Opponent() {
        return scoreSet2Opponent;
    }

    public String getScoreSet2Player() {
        return scoreSet2Player;
    }

    public String getScoreSet2TBOpponent() {
        return scoreSet2TBOpponent;
    }

    public String getScoreSet2TBPlayer() {
        return scoreSet2TBPlayer;
    }

    public String getScoreSet3Opponent() {
        return scoreSet3Opponent;
    }

    public String getScoreSet3Player() {
        return scoreSet3Player;
    }

    public String getScoreSet3TBOpponent() {
        return scoreSet3TBOpponent;
    }

    public String getScoreSet3TBPlayer() {
        return scoreSet3TBPlayer;
    }

    public String getScoreSet4Opponent() {
        return scoreSet4Opponent;
    }

    public String getScoreSet4Player() {
        return scoreSet4Player;
    }

    public String getScoreSet4TBOpponent() {
        return scoreSet4TBOpponent;
    }

    public String getScoreSet4TBPlayer() {
        return scoreSet4TBPlayer;
    }

    public String getScoreSet5Opponent() {
        return scoreSet5Opponent;
    }

    public String getScoreSet5Player() {
        return scoreSet5Player;
    }

    public String getScoreSet5TBOpponent() {
        return scoreSet5TBOpponent;
    }

    /**
     * Like the other set-5 getters, this returns null whenever the JSON carried no value for that
     * key.
     */
    public String getScoreSet5TBPlayer() {
        return scoreSet5TBPlayer;
    }
}
