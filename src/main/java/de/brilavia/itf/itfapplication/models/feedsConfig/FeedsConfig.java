/*
 * Holds the two parts of the feeds configuration: Gson maps the "RefreshRates" and "URLs" JSON
 * objects into nested models, and each getter returns null if its key was absent.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class FeedsConfig {
    @Nullable
    public RefreshRates getRefreshRates() {
        return this.refreshRates;
    }

    @Nullable
    public URLs getURLs() {
        return this.urls;
    }

    @SerializedName("RefreshRates")
    @Nullable
    private RefreshRates refreshRates;
    @SerializedName("URLs")
    @Nullable
    private URLs urls;
}
