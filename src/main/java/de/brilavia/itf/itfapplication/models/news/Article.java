/*
 * Models one news article that Gson fills from PascalCase JSON keys, with most text fields
 * nullable. Only getMedia adds logic: it reads the media base URL from
 * ITFSettings.Companion.getConfig() and prefixes it to the stored path when both are present.
 * Summary, FullMedia, Author and the Related* strings are filled by Gson but have no accessor
 * here.
 */
package de.brilavia.itf.itfapplication.models.news;

import com.google.gson.annotations.SerializedName;

import de.brilavia.itf.itfapplication.ui.ITFSettings;
import de.brilavia.itf.itfapplication.ui.URLSettings;

import org.jetbrains.annotations.Nullable;

public final class Article {
    @SerializedName("Id")
    private int id;

    @SerializedName("Template")
    private int template;

    @SerializedName("Name")
    @Nullable
    private String name;

    @SerializedName("Title")
    @Nullable
    private String title;

    @SerializedName("Media")
    @Nullable
    private String media;

    @SerializedName("Summary")
    @Nullable
    private String summary;

    @SerializedName("Url")
    @Nullable
    private String url;

    @SerializedName("FullMedia")
    @Nullable
    private String fullMedia;

    @SerializedName("Author")
    @Nullable
    private String author;


    @SerializedName("Body")
    @Nullable
    private String body;

    @SerializedName("DisplayDate")
    @Nullable
    private String displayDate;

    @SerializedName("RelatedArticles")
    @Nullable
    private String relatedArticles;

    @SerializedName("RelatedTennisData")
    @Nullable
    private String relatedTennisData;

    @SerializedName("RelatedAssets")
    @Nullable
    private String relatedAssets;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getTemplate() {
        return this.template;
    }

    public final void setTemplate(int template) {
        this.template = template;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    // Prefixes the configured media base URL unless no media path is set
    @Nullable
    public final String getMedia() {
        URLSettings config = ITFSettings.Companion.getConfig();
        // A null config and a null base URL both leave baseUrl null, so the stored path is then
        // used unchanged.
        String baseUrl = config != null ? config.getBaseMediaUrl() : null;
        // The two parts are joined with no separator. For example, base media/ and path a.jpg give
        // media/a.jpg, while base media and path a.jpg give mediaa.jpg.
        String media =  baseUrl != null ? baseUrl + this.media : this.media;
        // The null test comes after the concatenation because baseUrl + null yields the base
        // followed by the text null. Returning the raw field keeps a missing path null.
        if(this.media == null)
            return this.media;
        else
        return media;
    }

    public final void setMedia(@Nullable String media) {
        this.media = media;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getBody() {
        return this.body;
    }

    @Nullable
    public final String getDisplayDate() {
        return this.displayDate;
    }
}
