/*
 * Gson model of one section of a live-scores feed. It holds descriptive strings, a list of Country
 * entries, and the list of Tie objects that carry the scores. SectionsData holds a list of these,
 * and each Tie may hold a Liverubber, so a parsed feed nests SectionsData, Section, Tie, then
 * Liverubber. No field is converted on parsing: dates and year stay as raw strings.
 */
package de.brilavia.itf.itfapplication.models.livescores;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {

    @SerializedName("_id")
    private String id;

    @SerializedName("country")
    private String country;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("name")
    private String name;

    @SerializedName("group")
    private String group;

    @SerializedName("subgroup")
    private String subgroup;

    @SerializedName("link")
    private String link;

    @SerializedName("linklabel")
    private String linklabel;

    @SerializedName("linkto")
    private String linkto;

    @SerializedName("zone")
    private String zone;

    @SerializedName("location")
    private String location;

    @SerializedName("venue")
    private String venue;

    @SerializedName("surface")
    private String surface;

    /**
     * This is a primitive boolean, so a missing "isOutdoor" key reads as false and cannot be told
     * apart from an explicit false.
     */
    @SerializedName("isOutdoor")
    private boolean isOutdoor;

    @SerializedName("surfaceCode")
    private String surfaceCode;

    /**
     * Kept as the raw JSON string, because Gson does no date parsing here. Any format checks or
     * conversions fall to the caller, and enddate below is handled the same way.
     */
    @SerializedName("startdate")
    private String startdate;

    @SerializedName("enddate")
    private String enddate;

    @SerializedName("year")
    private String year;

    @SerializedName("style")
    private String style;

    @SerializedName("countries")
    private List<Country> countries;

    /**
     * Null when the key is absent and empty when the JSON array is empty, so callers iterating
     * ties must handle both cases.
     */
    @SerializedName("ties")
    private List<Tie> ties;

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    /**
     * The getter is spelled getSubGroup although the key and field are "subgroup"; only the
     * annotation controls the mapping.
     */
    public String getSubGroup() {
        return subgroup;
    }

    public String getLink() {
        return link;
    }

    public String getLinklabel() {
        return linklabel;
    }

    public String getLinkto() {
        return linkto;
    }

    public String getZone() {
        return zone;
    }

    public String getLocation() {
        return location;
    }

    public String getVenue() {
        return venue;
    }

    public String getSurface() {
        return surface;
    }

    public boolean getOutdoor() {
        return isOutdoor;
    }

    public String getSurfaceCode() {
        return surfaceCode;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getYear() {
        return year;
    }

    public String getStyle() {
        return style;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<Tie> getTies() {
        return ties;
    }
}
