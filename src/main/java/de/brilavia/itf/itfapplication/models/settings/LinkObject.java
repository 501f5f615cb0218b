/*
 * Describes a link target: a plain url plus an optional platform-specific object.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LinkObject {

    /**
     * Filled from the JSON key "android", not "platform"; the field name can change, but changing
     * the key breaks parsing.
     */
    @SerializedName("android")
    private @Nullable PlatformObject platform;

    @SerializedName("url")
    private @Nullable String url;

    public final @Nullable PlatformObject getPlatform() {
        return platform;
    }

    public final @Nullable String getUrl() {
        return url;
    }

    public final void setPlatform(@Nullable PlatformObject platform) {
        this.platform = platform;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
