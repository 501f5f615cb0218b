/*
 * Gson-mapped holder for four optional string settings, read from the keys scheduleImg, newsFeed,
 * partnersPage and tickets. Gson fills the fields by reflection, there are no setters, and any key
 * missing from the JSON leaves its getter returning null.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class DCFinals {

    @Nullable
    public String getImage() {
        return this.image;
    }

    @Nullable
    public String getNews() {
        return this.news;
    }

    @Nullable
    public String getPartners() {
        return this.partners;
    }

    @Nullable
    public String getTickets() {
        return this.tickets;
    }

    @SerializedName("scheduleImg")
    @Nullable
    private String image;
    @SerializedName("newsFeed")
    @Nullable
    private String news;
    @SerializedName("partnersPage")
    @Nullable
    private String partners;
    @SerializedName("tickets")
    @Nullable
    private String tickets;
}
