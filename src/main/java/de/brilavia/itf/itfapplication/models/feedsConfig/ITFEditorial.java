/*
 * Gson model for five optional string settings under the keys galleries, gallerySingle, news,
 * newsSingle and newsWebView, each mapped to a same-named field. Values arrive only through
 * deserialization, since there are no setters. A missing key leaves the matching getter returning
 * null.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ITFEditorial {
    @Nullable
    public String getGalleries() {
        return this.galleries;
    }

    @Nullable
    public String getGallerySingle() {
        return this.gallerySingle;
    }

    @Nullable
    public String getNews() {
        return this.news;
    }

    @Nullable
    public String getNewsSingle() {
        return this.newsSingle;
    }

    @Nullable
    public String getNewsWebView() {
        return this.newsWebView;
    }

    @SerializedName("galleries")
    @Nullable
    private String galleries;
    @SerializedName("gallerySingle")
    @Nullable
    private String gallerySingle;
    @SerializedName("news")
    @Nullable
    private String news;
    @SerializedName("newsSingle")
    @Nullable
    private String newsSingle;
    @SerializedName("newsWebView")
    @Nullable
    private String newsWebView;
}
