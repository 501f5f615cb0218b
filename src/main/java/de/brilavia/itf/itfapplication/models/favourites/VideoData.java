/*
 * Gson model of one video, shared by the favourites and all-videos responses. It holds title,
 * description, date, duration, image, DASH and HLS stream addresses, page url and numeric rating,
 * review and score. Every getter returns the parsed value as is.
 */
package de.brilavia.itf.itfapplication.models.favourites;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.models.videos.Image;

import java.util.Map;

public class VideoData {
    /**
     * DASH and HLS addresses are separate fields, and either is null if its key is absent.
     */
    @SerializedName("dashStream")
    private String dashStream;

    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    @SerializedName("duration")
    private String duration;

    @SerializedName("hlsStream")
    private String hlsStream;

    /**
     * id and video_id are read into two independent fields; neither is derived from the other.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private Image image;

    /**
     * rating and score are ints and review is a double, each 0 when its key is missing.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("review")
    private double review;

    @SerializedName("score")
    private int score;

    /**
     * Arrives as a JSON object and is kept as a map from key to text.
     */
    @SerializedName("tags")
    private Map<String, String> tags;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("video_id")
    private String videoId;

    public String getDashStream() {
        return dashStream;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getHlsStream() {
        return hlsStream;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public int getRating() {
        return rating;
    }

    public double getReview() {
        return review;
    }

    public int getScore() {
        return score;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }
}
