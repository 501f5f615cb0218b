/*
 * Holds related content for an article: a body, an ItfNgDirectiveName value, a URL, a list of
 * Article objects parsed with the same mapping as news articles, and a list of RelatedAsset
 * entries.
 */
package de.brilavia.itf.itfapplication.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedNewsAndGallery {

    public String getBody() {
        return body;
    }

    public String getItfNgDirectiveName() {
        return itfNgDirectiveName;
    }

    public List<Article> getRelatedArticles() {
        return relatedArticles;
    }

    public List<RelatedAsset> getRelatedAssets() {
        return relatedAssets;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("Body")
    private String body;
    @SerializedName("ItfNgDirectiveName")
    private String itfNgDirectiveName;
    /**
     * Reading media from these Article objects goes through Article.getMedia, so their paths also
     * get the configured base URL prefix.
     */
    @SerializedName("RelatedArticles")
    private List<Article> relatedArticles;
    @SerializedName("RelatedAssets")
    private List<RelatedAsset> relatedAssets;
    @SerializedName("Url")
    private String url;

}
