/*
 * Builds URL strings for editorial content: paged news lists, a single news item by id, the
 * gallery list and a single gallery by id.
 */
package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

public interface ITFEditorialProvider {
    @NotNull
    String getNewsUrl(int page, int pageSize);

    @NotNull
    String getNewsDetailsUrl(@NotNull String newsId);

    @NotNull
    String getGalleriesUrl();

    @NotNull
    String getGallerySingleUrl(@NotNull String galleryId);
}
