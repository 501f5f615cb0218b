/*
 * Describes one side of a match, reached through Teams, as Gson reads it: names, abbreviation,
 * ids, country data under "cc" and flags. Its children list holds TeamChild entries. These carry
 * the same fields but no further children list, so the nesting stops one level down.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Team {
    @SerializedName("abbr")
    private String abbr;

    @SerializedName("children")
    private List<TeamChild> children;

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

    public List<TeamChild> getChildren() {
        return children;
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

    public String getMediumname() {
        return mediumname;
    }

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    public boolean isVirtual() {
        return virtual;
    }

    /**
     * Named after the field instead of isIscountry; it returns the "iscountry" flag, which is
     * false when the key is absent.
     */
    public boolean iscountry() {
        return iscountry;
    }
}
