package de.brilavia.itf.itfapplication.models.videos;

import com.google.gson.annotations.SerializedName;

/**
 * A video's image; defaultImage is a path below the site's base URL.
 */
public class Image {
    @SerializedName("defaultImage")
    private String defaultImage;

    public String getDefaultImage() {
        return defaultImage;
    }
}
