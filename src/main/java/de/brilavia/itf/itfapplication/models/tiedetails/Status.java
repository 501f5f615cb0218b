/*
 * Holds a match status from RubberMatch's "status" object: an int id, a name and the "_doc"
 * string, each read by Gson as given.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("_doc")
    private String doc;

    @SerializedName("_id")
    private int id;

    @SerializedName("name")
    private String name;

    public String getDoc() {
        return doc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
