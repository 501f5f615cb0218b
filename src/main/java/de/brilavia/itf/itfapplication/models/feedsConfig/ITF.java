/*
 * Gson model of one configuration block holding ten optional strings and one optional Integer.
 * Each field is bound by @SerializedName to a JSON key, so a Java field name can differ from its
 * key, as roundRobins does. There are no setters, so values come only from deserialization. A key
 * absent from the JSON leaves its getter returning null.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ITF {
    /**
     * The return type is a boxed Integer rather than int, so callers can tell a missing key apart
     * from zero. Unboxing the result into an int without a null check throws NullPointerException.
     */
    @Nullable
    public Integer getDrawsMaxYear() {
        return this.drawsMaxYear;
    }

    @Nullable
    public String getDrawsheet() {
        return this.drawsheet;
    }

    @Nullable
    public String getLogin() {
        return this.login;
    }

    @Nullable
    public String getPlayer() {
        return this.player;
    }

    @Nullable
    public String getPlayerActivity() {
        return this.playerActivity;
    }

    @Nullable
    public String getRankings() {
        return this.rankings;
    }

    @Nullable
    public String getRoundRobins() {
        return this.roundRobins;
    }

    @Nullable
    public String getTeamDetails() {
        return this.teamDetails;
    }

    @Nullable
    public String getTeamPlayers() {
        return this.teamPlayers;
    }

    @Nullable
    public String getTeamQuickInfo() {
        return this.teamQuickInfo;
    }

    @Nullable
    public String getTeams() {
        return this.teams;
    }

    /**
     * Null when the "drawsMaxYear" key is missing.
     */
    @SerializedName("drawsMaxYear")
    @Nullable
    private Integer drawsMaxYear;
    @SerializedName("drawsheet")
    @Nullable
    private String drawsheet;
    @SerializedName("login")
    @Nullable
    private String login;
    @SerializedName("player")
    @Nullable
    private String player;
    @SerializedName("playerActivity")
    @Nullable
    private String playerActivity;
    @SerializedName("rankings")
    @Nullable
    private String rankings;
    /**
     * The JSON key "roundrobinevents" differs from the field name. Renaming the Java field does
     * not affect parsing, but changing the annotation value breaks the mapping.
     */
    @SerializedName("roundrobinevents")
    @Nullable
    private String roundRobins;
    @SerializedName("teamDetails")
    @Nullable
    private String teamDetails;
    @SerializedName("teamPlayers")
    @Nullable
    private String teamPlayers;
    @SerializedName("teamQuickInfo")
    @Nullable
    private String teamQuickInfo;
    @SerializedName("teams")
    @Nullable
    private String teams;
}
