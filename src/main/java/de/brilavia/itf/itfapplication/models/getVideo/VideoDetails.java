/*
 * Gson model of a result with success and loggedIn flags, a msg string, and two VideoData lists
 * read from the "entries" and "related" keys. Either list is null when its key is missing.
 */
package de.brilavia.itf.itfapplication.models.getVideo;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.favourites.VideoData;

import java.util.List;

public class VideoDetails {

    @SerializedName("success")
    private boolean success;

    @SerializedName("loggedIn")
    private boolean loggedIn;

    @SerializedName("msg")
    private String msg;

    @SerializedName("entries")
    private List<VideoData> videos;

    @SerializedName("related")
    private List<VideoData> related;

    public boolean isSuccess(){
        return success;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Returns the same list object as getVideos, since both read the field filled from "entries".
     * A change made through one is therefore visible through the other.
     */
    public List<VideoData> getEntries() {
        return videos;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoData> getRelated() {
        return related;
    }

    public List<VideoData> getVideos() {
        return videos;
    }
}
