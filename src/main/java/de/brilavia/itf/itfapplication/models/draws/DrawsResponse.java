/*
 * Top of the draws JSON: a year string plus its Events, each holding Rounds of Ties, filled by
 * Gson from capitalized keys.
 */
package de.brilavia.itf.itfapplication.models.draws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawsResponse {
    @SerializedName("Events")
    private List<Event> events;

    @SerializedName("Year")
    private String year;

    public List<Event> getEvents() {
        return events;
    }

    public String getYear() {
        return year;
    }
}
