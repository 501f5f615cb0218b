/*
 * Holds the namespace and url sent under the "android" key of a LinkObject; both are nullable
 * strings taken as they come from the JSON, with no checks here.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PlatformObject {

    @SerializedName("namespace")
    private @Nullable String namespace;

    @SerializedName("url")
    private @Nullable String url;


    public final @Nullable String getNamespace() {
        return namespace;
    }

    public final @Nullable String getUrl() {
        return url;
    }

    public final void setNamespace(@Nullable String namespace) {
        this.namespace = namespace;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
