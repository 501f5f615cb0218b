/*
 * Pairs a link target with the LinkMode that says how to open it; HomeScreenConfig holds it under
 * "redirectLiveScores".
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class LiveScoresLink {

    /**
     * Read from the key "redirectLink". Both fields stay null when their keys are missing, so
     * callers check each one.
     */
    @SerializedName("redirectLink")
    private @Nullable LinkObject link;

    @SerializedName("mode")
    private @Nullable LinkMode mode;


    public final @Nullable LinkObject getLink() {
        return link;
    }

    public final @Nullable LinkMode getMode() {
        return mode;
    }

    public final void setLink(@Nullable LinkObject link) {
        this.link = link;
    }

    public final void setMode(@Nullable LinkMode mode) {
        this.mode = mode;
    }
}
