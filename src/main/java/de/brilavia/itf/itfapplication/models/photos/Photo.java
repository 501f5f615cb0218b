/*
 * Describes one photo by its id, description and photographer, mapped from the PhotoId, Desc and
 * Photographer keys. Setters allow changes after parsing.
 */
package de.brilavia.itf.itfapplication.models.photos;

import com.google.gson.annotations.SerializedName;

public class Photo {
    @SerializedName("Desc")
    private String desc;

    /**
     * The photo id is a string, so ids must be compared with equals rather than ==.
     */
    @SerializedName("PhotoId")
    private String photoId;

    @SerializedName("Photographer")
    private String photographer;

    public String getDesc() {
        return desc;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotographer() {
        return photographer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }
}
