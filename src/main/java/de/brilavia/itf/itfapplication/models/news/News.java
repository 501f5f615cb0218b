/*
 * Wraps a page of news: total, an int that defaults to 0, and a list of Article objects that is
 * null when the articles key is absent. Both have setters.
 */
package de.brilavia.itf.itfapplication.models.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class News {
    @SerializedName("total")
    private int total;

    @SerializedName("articles")
    @Nullable
    private List<Article> articles;

    /**
     * total comes from the JSON and is not derived from the list, so it can differ from the list's
     * size.
     */
    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Nullable
    public final List<Article> getArticles() {
        return this.articles;
    }

    public final void setArticles(@Nullable List<Article> articles) {
        this.articles = articles;
    }
}
