/*
 * Holds a gallery together with its photos: id, date and title as strings, plus a list of Photo
 * objects. Each field has a getter and a setter, so the object can be filled by Gson or built in
 * code.
 */
package de.brilavia.itf.itfapplication.models.photos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GalleryPhotos {

    public String getDate() {
        return date;
    }

    public String getGalleryId() {
        return galleryId;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGalleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("Date")
    private String date;

    @SerializedName("GalleryId")
    private String galleryId;

    /**
     * photos stays null, not empty, when the Photos key is absent, so code that iterates it must
     * check for null first.
     */
    @SerializedName("Photos")
    private List<Photo> photos;

    @SerializedName("Title")
    private String title;
}
