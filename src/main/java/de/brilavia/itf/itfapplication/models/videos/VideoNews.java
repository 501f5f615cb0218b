/*
 * Gson data holder for a video feed: the JSON array under "entries" is read into the videos list,
 * which getVideos returns as is.
 */
package de.brilavia.itf.itfapplication.models.videos;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.favourites.VideoData;

import java.util.List;

public class VideoNews {
    @SerializedName("entries")
    private List<VideoData> videos;

    public List<VideoData> getVideos() {
        return videos;
    }

    public void setEntries(List<VideoData> videos) {
        this.videos = videos;
    }
}
