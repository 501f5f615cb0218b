/*
 * Gson model of two integer settings under capitalised keys. Both are primitive ints, so either
 * one reads as 0 when its key is missing from the JSON.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

public final class RefreshRates {

    public int getRefreshRateLiveScores() {
        return this.refreshRateLiveScores;
    }

    public int getRefreshRateTies() {
        return this.refreshRateTies;
    }

    @SerializedName("RefreshRateLiveScores")
    private int refreshRateLiveScores;
    @SerializedName("RefreshRateTies")
    private int refreshRateTies;
}
