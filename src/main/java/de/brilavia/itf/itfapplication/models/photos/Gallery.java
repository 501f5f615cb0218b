/*
 * Summarises one photo gallery by its id, date, title and a PhotoId, all strings that are
 * read-only once Gson fills them from PascalCase keys.
 */
package de.brilavia.itf.itfapplication.models.photos;

import com.google.gson.annotations.SerializedName;

public class Gallery {
    @SerializedName("GalleryId")
    private String galleryId;

    @SerializedName("Date")
    private String date;

    @SerializedName("Title")
    private String title;

    /**
     * Shares the PhotoId key name with Photo, so this value can be compared with Photo.getPhotoId.
     */
    @SerializedName("PhotoId")
    private String photoId;

    public String getDate() {
        return date;
    }

    public String getGalleryId() {
        return galleryId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getTitle() {
        return title;
    }
}
