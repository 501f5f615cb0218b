/*
 * Holds one player's win and loss counts as Gson reads them from JSON, plus that player's list of
 * ties. The counts come in groups under the prefixes Carpet, Clay, Grass, Hard, Indoor, Outdoor,
 * Total and Unknown, and each group has Win and Loss counts for Singles, Doubles and Total. The
 * class has no constructor or setter. Gson writes the private fields by reflection, matching each
 * one to the key in its @SerializedName, and the getters only read the values back. Each
 * PlayerDetailsTie in the list holds its own PlayerDetailsMatch entries.
 */
package de.brilavia.itf.itfapplication.models.playerDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fields are never assigned in Java code because Gson fills them by reflection, so this
 * annotation hides the unused-field warnings that would otherwise appear.
 */
@SuppressWarnings("unused")
public class PlayerActivityInfo {

    /**
     * Gson binds each field through the exact, case-sensitive key in its annotation. Renaming the
     * Java field is harmless, but changing the key string stops that value from loading. A key
     * missing from the JSON leaves the int at its default of 0.
     */
    @SerializedName("CarpetLossDoubles")
    private int carpetLossDoubles;

    @SerializedName("CarpetLossSingles")
    private int carpetLossSingles;

    /**
     * Every Total value is taken as delivered and none is computed here. For example,
     * carpetLossTotal is not derived from carpetLossSingles plus carpetLossDoubles, so the three
     * hold whatever the JSON sent, even if the sum disagrees.
     */
    @SerializedName("CarpetLossTotal")
    private int carpetLossTotal;

    @SerializedName("CarpetWinDoubles")
    private int carpetWinDoubles;

    @SerializedName("CarpetWinSingles")
    private int carpetWinSingles;

    @SerializedName("CarpetWinTotal")
    private int carpetWinTotal;

    @SerializedName("ClayLossDoubles")
    private int clayLossDoubles;

    @SerializedName("ClayLossSingles")
    private int clayLossSingles;

    @SerializedName("ClayLossTotal")
    private int clayLossTotal;

    @SerializedName("ClayWinDoubles")
    private int clayWinDoubles;

    @SerializedName("ClayWinSingles")
    private int clayWinSingles;

    @SerializedName("ClayWinTotal")
    private int clayWinTotal;

    @SerializedName("GrassLossDoubles")
    private int grassLossDoubles;

    @SerializedName("GrassLossSingles")
    private int grassLossSingles;

    @SerializedName("GrassLossTotal")
    private int grassLossTotal;

    @SerializedName("GrassWinDoubles")
    private int grassWinDoubles;

    @SerializedName("GrassWinSingles")
    private int grassWinSingles;

    @SerializedName("GrassWinTotal")
    private int grassWinTotal;

    @SerializedName("HardLossDoubles")
    private int hardLossDoubles;

    @SerializedName("HardLossSingles")
    private int hardLossSingles;

    @SerializedName("HardLossTotal")
    private int hardLossTotal;

    @SerializedName("HardWinDoubles")
    private int hardWinDoubles;

    @SerializedName("HardWinSingles")
    private int hardWinSingles;

    @SerializedName("HardWinTotal")
    private int hardWinTotal;

    @SerializedName("IndoorLossDoubles")
    private int indoorLossDoubles;

    @SerializedName("IndoorLossSingles")
    private int indoorLossSingles;

    @SerializedName("IndoorLossTotal")
    private int indoorLossTotal;

    @SerializedName("IndoorWinDoubles")
    private int indoorWinDoubles;

    @SerializedName("IndoorWinSingles")
    private int indoorWinSingles;

    @SerializedName("IndoorWinTotal")
    private int indoorWinTotal;

    @SerializedName("OutdoorLossDoubles")
    private int outdoorLossDoubles;

    @SerializedName("OutdoorLossSingles")
    private int outdoorLossSingles;

    @SerializedName("OutdoorLossTotal")
    private int outdoorLossTotal;

    @SerializedName("OutdoorWinDoubles")
    private int outdoorWinDoubles;

    @SerializedName("OutdoorWinSingles")
    private int outdoorWinSingles;

    @SerializedName("OutdoorWinTotal")
    private int outdoorWinTotal;

    /**
     * Gson builds this list from the Ties array, one PlayerDetailsTie per element. The field is
     * null when the key is missing or the JSON value is null, and it is an empty list when the
     * JSON sends an empty array.
     */
    @SerializedName("Ties")
    private List<PlayerDetailsTie> ties;

    /**
     * The Total-prefixed group is a separate set of counters read straight from the JSON. It is
     * not summed here from the surface or venue groups above, so a change to those groups does not
     * change these values.
     */
    @SerializedName("TotalLossDoubles")
    private int totalLossDoubles;

    @SerializedName("TotalLossSingles")
    private int totalLossSingles;

    @SerializedName("TotalLossTotal")
    private int totalLossTotal;

    @SerializedName("TotalWinDoubles")
    private int totalWinDoubles;

    @SerializedName("TotalWinSingles")
    private int totalWinSingles;

    @SerializedName("TotalWinTotal")
    private int totalWinTotal;

    /**
     * The Unknown group is read the same way as the others: six ints, each defaulting to 0 when
     * its key is missing.
     */
    @SerializedName("UnknownLossDoubles")
    private int unknownLossDoubles;

    @SerializedName("UnknownLossSingles")
    private int unknownLossSingles;

    @SerializedName("UnknownLossTotal")
    private int unknownLossTotal;

    @SerializedName("UnknownWinDoubles")
    private int unknownWinDoubles;

    @SerializedName("UnknownWinSingles")
    private int unknownWinSingles;

    @SerializedName("UnknownWinTotal")
    private int unknownWinTotal;

    /**
     * Each int getter returns the stored primitive as it is. A key missing from the JSON and a
     * real count of zero both read as 0, so callers cannot tell the two apart.
     */
    public int getCarpetLossDoubles() {
        return carpetLossDoubles;
    }

    public int getCarpetLossSingles() {
        return carpetLossSingles;
    }

    public int getCarpetLossTotal() {
        return carpetLossTotal;
    }

    public int getCarpetWinDoubles() {
        return carpetWinDoubles;
    }

    public int getCarpetWinSingles() {
        return carpetWinSingles;
    }

    public int getCarpetWinTotal() {
        return carpetWinTotal;
    }

    public int getClayLossDoubles() {
        return clayLossDoubles;
    }

    public int getClayLossSingles() {
        return clayLossSingles;
    }

    public int getClayLossTotal() {
        return clayLossTotal;
    }

    public int getClayWinDoubles() {
        return clayWinDoubles;
    }

    public int getClayWinSingles() {
        return clayWinSingles;
    }

    public int getClayWinTotal() {
        return clayWinTotal;
    }

    public int getGrassLossDoubles() {
        return grassLossDoubles;
    }

    public int getGrassLossSingles() {
        return grassLossSingles;
    }

    public int getGrassLossTotal() {
        return grassLossTotal;
    }

    public int getGrassWinDoubles() {
        return grassWinDoubles;
    }

    public int getGrassWinSingles() {
        return grassWinSingles;
    }

    public int getGrassWinTotal() {
        return grassWinTotal;
    }

    public int getHardLossDoubles() {
        return hardLossDoubles;
    }

    public int getHardLossSingles() {
        return hardLossSingles;
    }

    public int getHardLossTotal() {
        return hardLossTotal;
    }

    public int getHardWinDoubles() {
        return hardWinDoubles;
    }

    public int getHardWinSingles() {
        return hardWinSingles;
    }

    public int getHardWinTotal() {
        return hardWinTotal;
    }

    public int getIndoorLossDoubles() {
        return indoorLossDoubles;
    }

    public int getIndoorLossSingles() {
        return indoorLossSingles;
    }

    public int getIndoorLossTotal() {
        return indoorLossTotal;
    }

    public int getIndoorWinDoubles() {
        return indoorWinDoubles;
    }

    public int getIndoorWinSingles() {
        return indoorWinSingles;
    }

    public int getIndoorWinTotal() {
        return indoorWinTotal;
    }

    public int getOutdoorLossDoubles() {
        return outdoorLossDoubles;
    }

    public int getOutdoorLossSingles() {
        return outdoorLossSingles;
    }

    public int getOutdoorLossTotal() {
        return outdoorLossTotal;
    }

    public int getOutdoorWinDoubles() {
        return outdoorWinDoubles;
    }

    public int getOutdoorWinSingles() {
        return outdoorWinSingles;
    }

    public int getOutdoorWinTotal() {
        return outdoorWinTotal;
    }

    /**
     * The getter returns the stored list reference, not a copy, so a caller that adds or removes
     * elements changes this object. It can also return null, so check for null before iterating.
     */
    public List<PlayerDetailsTie> getTies() {
        return ties;
    }

    public int getTotalLossDoubles() {
        return totalLossDoubles;
    }

    public int getTotalLossSingles() {
        return totalLossSingles;
    }

    /**
     * The result is read from the TotalLossTotal key only. No getter in this class recomputes a
     * value after parsing.
     */
    public int getTotalLossTotal() {
        return totalLossTotal;
    }

    public int getTotalWinDoubles() {
        return totalWinDoubles;
    }

    public int getTotalWinSingles() {
        return totalWinSingles;
    }

    public int getTotalWinTotal() {
        return totalWinTotal;
    }

    public int getUnknownLossDoubles() {
        return unknownLossDoubles;
    }

    public int getUnknownLossSingles() {
        return unknownLossSingles;
    }

    public int getUnknownLossTotal() {
        return unknownLossTotal;
    }

    public int getUnknownWinDoubles() {
        return unknownWinDoubles;
    }

    public int getUnknownWinSingles() {
        return unknownWinSingles;
    }

    /**
     * This is the last of the Unknown getters. Like every getter here, it returns 0 when its key
     * was missing from the JSON.
     */
    public int getUnknownWinTotal() {
        return unknownWinTotal;
    }
}
