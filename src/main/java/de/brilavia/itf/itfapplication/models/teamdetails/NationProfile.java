/*
 * Read-only profile of a nation parsed by Gson: administrative names, the captain, history text,
 * the last and next tie, the record and a website. All fields are strings with getters only.
 */
package de.brilavia.itf.itfapplication.models.teamdetails;

import com.google.gson.annotations.SerializedName;

public class NationProfile {
    /**
     * Gson uses this no-argument constructor to create the object before it sets fields by
     * reflection. Removing it while adding a constructor with parameters would change how Gson
     * instantiates the class.
     */
    public NationProfile() {
    }

    @SerializedName("AdminName")
    private String adminName;

    @SerializedName("Captain")
    private String captain;

    @SerializedName("CaptainId")
    private String captainId;

    @SerializedName("History")
    private String history;

    /**
     * Dates and ids for the last and next tie stay as strings; nothing here parses them into dates
     * or numbers, and a missing key gives null.
     */
    @SerializedName("LastTieDate")
    private String lastTieDate;

    @SerializedName("LastTieDesc")
    private String lastTieDesc;

    @SerializedName("LastTieId")
    private String lastTieId;

    @SerializedName("NextTieDate")
    private String nextTieDate;

    @SerializedName("NextTieDesc")
    private String nextTieDesc;

    @SerializedName("NextTieId")
    private String nextTieId;

    @SerializedName("OfficialName")
    private String officialName;

    @SerializedName("Record")
    private String record;

    @SerializedName("WebsiteURL")
    private String websiteURL;

// Getter Methods

    public String getAdminName() {
        return adminName;
    }

    public String getCaptain() {
        return captain;
    }

    public String getCaptainId() {
        return captainId;
    }

    public String getHistory() {
        return history;
    }

    public String getLastTieDate() {
        return lastTieDate;
    }

    public String getLastTieDesc() {
        return lastTieDesc;
    }

    public String getLastTieId() {
        return lastTieId;
    }

    public String getNextTieDate() {
        return nextTieDate;
    }

    public String getNextTieDesc() {
        return nextTieDesc;
    }

    public String getNextTieId() {
        return nextTieId;
    }

    public String getOfficialName() {
        return officialName;
    }

    public String getRecord() {
        return record;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }
}
