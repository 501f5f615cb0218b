/*
 * Groups five nested configuration blocks, mapping the JSON objects DCFinals, ITF, ITFEditorial,
 * LiveStreaming and Registration onto their model classes, which Gson builds recursively in the
 * same parse. A block missing from the JSON yields a null getter. Callers must therefore check
 * each step; for example, getURLs().getITF().getRankings() can throw at either getter.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class URLs {
    @Nullable
    public DCFinals getDCFinals() {
        return this.dcFinals;
    }

    @Nullable
    public ITF getITF() {
        return this.itf;
    }

    @Nullable
    public ITFEditorial getITFEditorial() {
        return this.itfEditorial;
    }

    @Nullable
    public LiveStreaming getLiveStreaming() {
        return this.liveStreaming;
    }

    @Nullable
    public Registration getRegistration() {
        return this.registration;
    }

    @SerializedName("DCFinals")
    @Nullable
    private DCFinals dcFinals;
    @SerializedName("ITF")
    @Nullable
    private ITF itf;
    @SerializedName("ITFEditorial")
    @Nullable
    private ITFEditorial itfEditorial;
    @SerializedName("LiveStreaming")
    @Nullable
    private LiveStreaming liveStreaming;
    @SerializedName("Registration")
    @Nullable
    private Registration registration;
}
