/*
 * One element of the response's doc array: the tie payload under "data", an event string, and an
 * int read from "_maxage" that nothing here applies.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class TieDetailsResultDoc {
    @SerializedName("data")
    private TieData data;

    @SerializedName("event")
    private String event;

    @SerializedName("_maxage")
    private int maxage;

    public TieData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public int getMaxage() {
        return maxage;
    }
}
