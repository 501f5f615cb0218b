/*
 * Describes one country entry as Gson reads it under the "cc" key of Team and TeamChild: short
 * codes, continent, a name and a population count, exposed through getters only.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class CountryCode {
    @SerializedName("a2")
    private String a2;

    @SerializedName("a3")
    private String a3;

    @SerializedName("continent")
    private String continent;

    @SerializedName("continentid")
    private int continentid;

    /**
     * The JSON key starts with an underscore and the Java field drops it, so renaming the field is
     * harmless but the annotation string must still match the feed.
     */
    @SerializedName("_doc")
    private String doc;

    @SerializedName("_id")
    private int id;

    @SerializedName("ioc")
    private String ioc;

    @SerializedName("name")
    private String name;

    @SerializedName("population")
    private int population;

    public String getA2() {
        return a2;
    }

    public String getA3() {
        return a3;
    }

    public String getContinent() {
        return continent;
    }

    public int getContinentid() {
        return continentid;
    }

    public String getDoc() {
        return doc;
    }

    public int getId() {
        return id;
    }

    public String getIoc() {
        return ioc;
    }

    public String getName() {
        return name;
    }

    public int getPopulation() {
        return population;
    }
}
