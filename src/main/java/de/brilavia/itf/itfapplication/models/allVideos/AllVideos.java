/*
 * Gson model whose entries array becomes a list of VideoData; getAllVideos returns it as parsed,
 * or null if entries is absent.
 */
package de.brilavia.itf.itfapplication.models.allVideos;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.favourites.VideoData;

import java.util.List;

public class AllVideos {
    public List<VideoData> getAllVideos() {
        return videos;
    }

    @SerializedName("entries")
    private List<VideoData> videos;
}
