/*
 * Read-only record of a nation's history parsed by Gson. It has getters but no setters, so its
 * values come only from the JSON. Some keys are ints and others strings, following the server's
 * types.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class Nation {



    /**
     * Int fields such as Champion, FirstYearPlayed and YearsPlayed read 0 when their key is
     * missing, so 0 cannot be told apart from absent.
     */
    @SerializedName("Champion")
    private int champion;

    /**
     * ChampionYears is kept as a single string; nothing here splits it into separate years.
     */
    @SerializedName("ChampionYears")
    private String championYears;

    @SerializedName("FirstYearPlayed")
    private int firstYearPlayed;

    @SerializedName("LastTiePlayed")
    private String lastTiePlayed;

    @SerializedName("Nation")
    private String nation;

    @SerializedName("NationCode")
    private String nationCode;

    @SerializedName("NationI")
    private String nationI;

    @SerializedName("Ranking")
    private String ranking;

    @SerializedName("TiesPlayed")
    private String tiesPlayed;

    @SerializedName("YearsInWG")
    private String yearsInWG;

    @SerializedName("YearsPlayed")
    private int yearsPlayed;

    // Getter Methods

    public int getChampion() {
        return champion;
    }

    public String getChampionYears() {
        return championYears;
    }

    public int getFirstYearPlayed() {
        return firstYearPlayed;
    }

    public String getLastTiePlayed() {
        return lastTiePlayed;
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationI() {
        return nationI;
    }

    public String getRanking() {
        return ranking;
    }

    public String getTiesPlayed() {
        return tiesPlayed;
    }

    public String getYearsInWG() {
        return yearsInWG;
    }

    public int getYearsPlayed() {
        return yearsPlayed;
    }
}
