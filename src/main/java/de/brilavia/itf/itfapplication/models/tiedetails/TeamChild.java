/*
 * Holds one entry of a Team's "children" list, with the same keys as Team except children, so Gson
 * builds no deeper level. Its boolean getters use the get prefix, unlike Team's, which matters to
 * any code or tool that looks up getters by name.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class TeamChild {
    @SerializedName("abbr")
    private String abbr;

    @SerializedName("cc")
    private CountryCode countryCode;

    @SerializedName("_doc")
    private String doc;

    @SerializedName("_id")
    private int id;

    @SerializedName("iscountry")
    private boolean iscountry;

    @SerializedName("mediumname")
    private String mediumname;

    @SerializedName("name")
    private String name;

    @SerializedName("uid")
    private int uid;

    @SerializedName("virtual")
    private boolean virtual;

    public String getAbbr() {
        return abbr;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public String getDoc() {
        return doc;
    }

    public int getId() {
        return id;
    }

    public boolean getIscountry() {
        return iscountry;
    }

    public String getMediumname() {
        return mediumname;
    }

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Returns false when the "virtual" key is missing, the same value as an explicit false.
     */
    public boolean getVirtual() {
        return virtual;
    }
}
