/*
 * Holds a match timestamp as Gson reads it under RubberMatch's "_dt" key: date and time strings, a
 * time zone name and offset, and a uts number.
 */
package de.brilavia.itf.itfapplication.models.tiedetails;

import com.google.gson.annotations.SerializedName;

public class DateTime {
    @SerializedName("date")
    private String date;

    @SerializedName("_doc")
    private String doc;

    @SerializedName("time")
    private String time;

    @SerializedName("tz")
    private String tz;

    @SerializedName("tzoffset")
    private int tzoffset;

    /**
     * Read as a 32-bit int, so Gson fails the whole parse if the feed sends a number beyond that
     * range.
     */
    @SerializedName("uts")
    private int uts;

    public String getDate() {
        return date;
    }

    public String getDoc() {
        return doc;
    }

    public String getTime() {
        return time;
    }

    public String getTz() {
        return tz;
    }

    public int getTzoffset() {
        return tzoffset;
    }

    public int getUts() {
        return uts;
    }
}
