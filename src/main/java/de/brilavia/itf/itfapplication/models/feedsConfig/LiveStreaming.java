/*
 * Gson model of an on/off flag and an optional url. The flag is a primitive boolean, so a missing
 * "enable" key reads as false.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LiveStreaming {

    public boolean isEnable() {
        return this.isEnable;
    }

    @Nullable
    public String getUrl() {
        return this.url;
    }

    @SerializedName("enable")
    private boolean isEnable;
    @SerializedName("url")
    @Nullable
    private String url;
}
