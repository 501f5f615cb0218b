/*
 * Holds a rubber's planned start as Gson reads it from "schedule": a local time string left
 * unparsed, plus a type label and its numeric id.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class Schedule {
    @SerializedName("localTime")
    private String localTime;

    @SerializedName("type")
    private String type;

    @SerializedName("typeId")
    private int typeId;

    public String getLocalTime() {
        return localTime;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }
}
